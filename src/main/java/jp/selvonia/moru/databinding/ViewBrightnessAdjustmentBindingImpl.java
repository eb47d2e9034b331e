/*
 * Binds the brightness adjustment layout to a BrightnessAdjustmentViewModel. setModel stores the
 * model and requests a rebind, and executeBindings reads the model's progress and isShown
 * ObservableFields, registers them in slots 0 and 1, and pushes their values onto the
 * BrightnessAdjustmentBar. Later changes to either field come back through onFieldChange as
 * separate dirty bits, so only the affected property is pushed again. The sink is stored but never
 * read here.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBrightnessAdjustmentBindingImpl extends ViewBrightnessAdjustmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewBrightnessAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBrightnessAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, used by the progress and isShown registrations.
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentBar) bindings[1]
            );
        this.brightnessAdjustmentBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so invalidating pushes both
                // properties again.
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
        // 3 is the model id and 10 the sink id; any other id returns false.
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model has both fields re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSink(@Nullable jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink Sink) {
        // Only stores the reference: no dirty bit is set, and executeBindings never reads mSink.
        this.mSink = Sink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is progress and slot 1 is isShown, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelIsShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelProgress, int fieldId) {
        // Only fieldId 0, which is reported when the whole field value is replaced, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShown(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShown, int fieldId) {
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
            // Snapshot and clear happen under the lock, so changes made during this pass remain
            // flagged for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelProgressGet = null;
        java.lang.Boolean modelIsShownGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelProgress = null;
        jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel Model = mModel;
        int modelProgressGetInt = 0;
        int modelIsShownGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShown = null;

        // Example: an isShown change gives dirtyFlags 0x2; 0x17 and 0x16 match but 0x15 does not,
        // so only setShown runs and the progress stays as it is.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {

                        if (Model != null) {
                            // read model.progress
                            ModelProgress = Model.getProgress();
                        }
                        // A null model or field clears slot 0, so a replaced model's old field no
                        // longer triggers rebinds.
                        updateRegistration(0, ModelProgress);


                        // A null model, field or value ends up as progress 0 after safeUnbox.
                        if (ModelProgress != null) {
                            // read model.progress.get()
                            modelProgressGet = ModelProgress.get();
                        }


                        // read safeUnbox(model.progress.get())
                        modelProgressGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressGet);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (Model != null) {
                            // read model.isShown
                            ModelIsShown = Model.isShown();
                        }
                        updateRegistration(1, ModelIsShown);


                        // A null isShown value unboxes to false, so the bar is told it is hidden;
                        // the int form is turned back into a boolean at setShown.
                        if (ModelIsShown != null) {
                            // read model.isShown.get()
                            modelIsShownGet = ModelIsShown.get();
                        }


                        // read safeUnbox(model.isShown.get())
                        modelIsShownGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShownGet) ? 1 : 0;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs only when progress, the model or invalidateAll changed.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.brightnessAdjustmentBar, modelProgressGetInt);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentBarBindingObject.setShown(this.brightnessAdjustmentBar, modelIsShownGetInt != 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model.isShown
        flag 2 (0x4L): model
        flag 3 (0x8L): sink
        flag 4 (0x10L): null
    flag mapping end*/
}
