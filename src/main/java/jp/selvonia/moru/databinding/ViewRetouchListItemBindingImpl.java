/*
 * Concrete binding for the retouch list item: it maps the inflated layout's views into the base
 * class fields, observes the bound RetouchItemBindableState and copies its colours, strength
 * number and selection into the views. Changes arrive along two routes, setState and
 * property-change callbacks from the state through onFieldChange, and both only set bits in
 * mDirtyFlags and request a rebind. executeBindings later swaps the bits out under the lock, calls
 * only the getters whose bit is set and pushes each value to the views that depend on it. Bit
 * 0x100, set by invalidateAll, forces every read and write.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public class ViewRetouchListItemBindingImpl extends ViewRetouchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty view has no binding expression, so it is located by id and placed at slot
        // 6 of the bindings array, while the other views are found through their binding tags.
        sViewsWithIds.put(R.id.view_retouch_list_item_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRetouchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slot 0 the root, slots 1 to 5 the
        // tagged views, slot 6 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRetouchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the state object itself is observed, at registration
        // slot 0.
        super(bindingComponent, root, 1
            , (jp.selvonia.moru.util.OriginalFontTextView) bindings[5]
            , (jp.selvonia.moru.util.ColorChangableImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView) bindings[4]
            , (jp.selvonia.moru.util.ColorChangableImageView) bindings[3]
            , (jp.selvonia.moru.util.ColorChangableImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate views during mapBindings, so they are cleared here; the
        // empty view was found by id and is left as it is.
        this.mboundView0.setTag(null);
        this.viewFilterListItemText.setTag(null);
        this.viewRetouchListItemBackground.setTag(null);
        this.viewRetouchListItemFaceCircle.setTag(null);
        this.viewRetouchListItemIcon.setTag(null);
        this.viewRetouchListItemSelectedBackground.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes initial values even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x100 alone suffices: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setState notifies with; any other id is rejected, and false tells
        // the caller the variable does not belong to this layout.
        if (11 == variableId) {
            setState((jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState State) {
        // Moves the property-change listener from the previous state to this one, so the old
        // object's changes no longer mark this binding dirty; null only removes the listener.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the state re-reads all seven properties.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its state variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot and holds the state passed to setState; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState State, int fieldId) {
        // fieldId 0 means the whole state changed, so bit 0x1 re-reads everything; each other
        // known id sets the single bit the flag mapping below gives for its property, e.g. fieldId
        // 7 sets 0x4 and re-runs only the selection-dependent views. Unknown ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at Java defaults; with a null state every getter is skipped, so colours
        // bind as null or 0, the strength text shows "0" and is hidden, and the item shows as
        // unselected.
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState state = mState;
        java.lang.Integer stateStrengthTextColor = null;
        java.lang.Integer stateIconColor = null;
        boolean stateShowStrength = false;
        boolean stateSelected = false;
        java.lang.Integer stateSelectedBackgroundColor = null;
        int stateRetouchStrength = 0;
        int stateBackgroundColor = 0;
        int stateStrengthTextColorField$android = 0;
        int stateShowStrengthViewVISIBLEViewGONE = 0;
        int selectedStateViewGONEViewVisible = 0;
        int selectedStateViewVISIBLEViewGONE = 0;
        java.lang.String strengthTextLongToString = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: a change of iconColor alone gives dirtyFlags 0x10, which matches 0x111 but
            // none of the other masks, so only the icon colour is read and set.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (state != null) {
                        // read state.iconColor
                        stateIconColor = state.getIconColor();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (state != null) {
                        // read state.selectedBackgroundColor
                        stateSelectedBackgroundColor = state.getSelectedBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (state != null) {
                        // read state.retouchStrength
                        stateRetouchStrength = state.getRetouchStrength();
                    }
                    // read String.valueOf(state.retouchStrength)
                    strengthTextLongToString = java.lang.String.valueOf(stateRetouchStrength);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.showStrength
                        stateShowStrength = state.getShowStrength();
                    }
                    if (stateShowStrength) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                // read state.showStrength ? viewFilterListItemText.VISIBLE : viewFilterListItemText.GONE
                stateShowStrengthViewVISIBLEViewGONE = ((stateShowStrength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (state != null) {
                        // read state.backgroundColor
                        stateBackgroundColor = state.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    if (stateSelected) {
                        dirtyFlags |= 0x1400L;
                    }
                    else {
                        dirtyFlags |= 0xa00L;
                    }

                // read state.selected ? viewRetouchListItemSelectedBackground.VISIBLE : viewRetouchListItemSelectedBackground.GONE
                selectedStateViewGONEViewVisible = ((stateSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.selected ? viewRetouchListItemBackground.GONE : viewRetouchListItemBackground.VISIBLE
                selectedStateViewVISIBLEViewGONE = ((stateSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (state != null) {
                        // read state.strengthTextColor
                        stateStrengthTextColor = state.getStrengthTextColor();
                    }

                    // read safeUnbox(state.strengthTextColor)
                    stateStrengthTextColorField$android = androidx.databinding.ViewDataBinding.safeUnbox(stateStrengthTextColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {

            // The icon colour stays boxed, so a null from the state reaches setColor unchanged.
            jp.selvonia.moru.util.ColorChangableImageView.ColorChangableImageViewBindingObject.setColor(this.viewRetouchListItemIcon, stateIconColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.viewFilterListItemText.setVisibility(stateShowStrengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            jp.selvonia.moru.util.ColorChangableImageView.ColorChangableImageViewBindingObject.setColor(this.viewRetouchListItemSelectedBackground, stateSelectedBackgroundColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.viewFilterListItemText.setTextColor(stateStrengthTextColorField$android);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFilterListItemText, strengthTextLongToString);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The background colour is a primitive int, so a missing state binds 0.
            jp.selvonia.moru.util.ColorChangableImageView.ColorChangableImageViewBindingObject.setColor(this.viewRetouchListItemBackground, stateBackgroundColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The two computed visibilities are always complements, so exactly one of the plain
            // and the selected background is visible.
            this.viewRetouchListItemBackground.setVisibility(selectedStateViewVISIBLEViewGONE);
            this.viewRetouchListItemFaceCircle.setVisibility(selectedStateViewGONEViewVisible);
            this.viewRetouchListItemSelectedBackground.setVisibility(selectedStateViewGONEViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.backgroundColor
        flag 2 (0x4L): state.selected
        flag 3 (0x8L): state.selectedBackgroundColor
        flag 4 (0x10L): state.iconColor
        flag 5 (0x20L): state.strengthTextColor
        flag 6 (0x40L): state.retouchStrength
        flag 7 (0x80L): state.showStrength
        flag 8 (0x100L): null
    flag mapping end*/
}
