/*
 * Concrete binding that pushes a FilterViewModel's strength and background mode into the
 * FilterStrengthBar. mDirtyFlags records what changed. Setting the model or any change to an
 * observed field sets a bit and requests a rebind. executeBindings then takes the bits, reads only
 * the affected values, re-registers observers on the current model's fields, and calls the view
 * setters. The sink is only stored, and no binding step reads it.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFilterStrengthBindingImpl extends ViewFilterStrengthBinding {

    /**
     * Both static tables are null, so mapBindings finds views only through their binding tags, not
     * through included layouts or plain ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFilterStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // strength bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFilterStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are strength (0) and backgroundMode (1), matching the ids used
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.main.filterselection.FilterStrengthBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.viewFilterStrengthInternal.setTag(null);
        setRootTag(root);
        // Sets the 0x10 flag so that the first binding pass refreshes both values, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is part of every mask tested in executeBindings,
                // so it alone forces a full refresh.
                mDirtyFlags = 0x10L;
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
        // Id 3 is the model and id 10 is the sink. Any other id leaves both untouched and returns
        // false.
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

    @Override
    public void setModel(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new model re-reads both the strength and the
            // background mode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSink(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewSink Sink) {
        // No flag is set and no rebind is requested, so a new sink alone causes no binding pass.
        this.mSink = Sink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the strength field, 1 for
        // the backgroundMode field. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStrength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStrength(androidx.databinding.ObservableField<java.lang.Integer> ModelStrength, int fieldId) {
        // fieldId 0 means the field's value as a whole changed. Other property ids return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundMode(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> ModelBackgroundMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStrengthGet = 0;
        jp.selvonia.moru.ui.main.filterselection.FilterViewModel model = mModel;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelBackgroundMode = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStrength = null;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelBackgroundModeGet = null;

        // 0x17 is the union of all four flags. Both reads below are skipped when none is set.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is strength, model or full refresh. For example, with only 0x2 set, 0x2 &
                // 0x15 is 0, so the strength is neither re-read nor re-registered.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.strength
                            modelStrength = model.getStrength();
                        }
                        // Moves the slot 0 observer to the current model's strength field. With no
                        // model, the field is null and the observer is removed.
                        updateRegistration(0, modelStrength);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.strength.get())
                        modelStrengthGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStrength != null ? modelStrength.get() : null);
                }
                // 0x16 is backgroundMode, model or full refresh.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.backgroundMode
                            modelBackgroundMode = model.getBackgroundMode();
                        }
                        updateRegistration(1, modelBackgroundMode);

                        // read model.backgroundMode.get()
                        modelBackgroundModeGet = modelBackgroundMode != null ? modelBackgroundMode.get() : null;
                }
        }
        // The setters reuse the same masks, so each view property is written only when its input
        // may have changed.
        if ((dirtyFlags & 0x16L) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterStrengthBar.FilterStrengthInternalViewBindingObject.setBackgroundMode(this.viewFilterStrengthInternal, modelBackgroundModeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The strength bar is handed to the SeekBar adapter, so the unboxed int becomes the
            // bar's progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.viewFilterStrengthInternal, modelStrengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.strength
        flag 1 (0x2L): model.backgroundMode
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
