/*
 * Connects the view_filter layout to a FilterViewModel and a FilterViewSink by passing them on to
 * its FilterListView and FilterStrengthView through their binding helpers. The setters and the one
 * observable field, selectedIndex, only set dirty bits and request a rebind. executeBindings takes
 * and clears the bits and updates just the affected views. The model object, its selected index
 * and the sink each have their own bit, and 0x8 stands for a full pass.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

public class ViewFilterBindingImpl extends ViewFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the invisible criteria view is found by its id, into slot 3, which is why the
        // constructor clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_filter_invisible_criteria, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 strength view, 2 list view, 3 invisible criteria view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for model.selectedIndex.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (jp.selvonia.moru.ui.main.filterselection.FilterListView) bindings[2]
            , (jp.selvonia.moru.ui.main.filterselection.FilterStrengthView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewFilterList.setTag(null);
        this.viewFilterStrength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0xb, 0xa, 0xc), so this one
                // bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.filterselection.FilterViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.filterselection.FilterViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in 0xb and 0xa, so a new model is handed to both views and its selectedIndex is
     * read and registered again.
     */
    public void setModel(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only meets mask 0xc, which passes the sink to both child views.
     */
    public void setSink(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the field's value is set, marks bit 0x1; other ids return
     * false.
     */
    private boolean onChangeModelSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock so changes arriving during the pass set new
        // bits for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectedIndex = null;
        int modelSelectedIndexGet = 0;
        jp.selvonia.moru.ui.main.filterselection.FilterViewModel model = mModel;
        jp.selvonia.moru.ui.main.filterselection.FilterViewSink sink = mSink;
        java.lang.Integer modelSelectedIndexJavaLangObjectNull = null;

        // 0xb = 0x8 + 0x2 + 0x1, so a full pass, a new model or a changed selectedIndex all
        // re-read the index.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.selectedIndex
                    modelSelectedIndex = model.getSelectedIndex();
                }
                // Called even when the field is null so the slot moves off a previous model's
                // field.
                updateRegistration(0, modelSelectedIndex);


                // A null model, field or value leaves the Integer null, and safeUnbox turns that
                // into 0, so the list then gets filter type 0.
                if (modelSelectedIndex != null) {
                    // read model.selectedIndex.get()
                    modelSelectedIndexJavaLangObjectNull = modelSelectedIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selectedIndex.get())
                modelSelectedIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedIndexJavaLangObjectNull);
        }
        // Model changes pass the model object itself to both views; a selectedIndex change alone
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterListView.FilterListViewBindingObject.setModel(this.viewFilterList, model);
            jp.selvonia.moru.ui.main.filterselection.FilterStrengthView.FilterStrengthViewBindingObject.setViewModel(this.viewFilterStrength, model);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterListView.FilterListViewBindingObject.setFilterType(this.viewFilterList, modelSelectedIndexGet);
        }
        // Unlike the other top-level sink in this package, this sink is pushed into the child
        // views, so setSink needs a rebind to take effect.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterListView.FilterListViewBindingObject.setSink(this.viewFilterList, sink);
            jp.selvonia.moru.ui.main.filterselection.FilterStrengthView.FilterStrengthViewBindingObject.setSink(this.viewFilterStrength, sink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedIndex
        flag 1 (0x2L): model
        flag 2 (0x4L): sink
        flag 3 (0x8L): null
    flag mapping end*/
}
