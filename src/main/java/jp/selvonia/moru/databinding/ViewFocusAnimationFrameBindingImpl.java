/*
 * Concrete binding that feeds a FocusAnimationViewModel's observable center point into a
 * FocusAnimationCircleView. Setting the view model, or a change to the observed centerPoint field,
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes the flags, registers
 * an observer on the current model's centerPoint, and passes the point to the view's setter.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFocusAnimationFrameBindingImpl extends ViewFocusAnimationFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final jp.selvonia.moru.ui.main.preview_area.FocusAnimationCircleView mboundView0;

    public ViewFocusAnimationFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root, which is the FocusAnimationCircleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewFocusAnimationFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: the view model's centerPoint, registered as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (jp.selvonia.moru.ui.main.preview_area.FocusAnimationCircleView) bindings[0];
        // The tag was needed only to locate the view during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, so the first pass runs the setter even with no
                // view model.
                mDirtyFlags = 0x4L;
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
        // Id 13 is the viewModel variable. Any other id is left unhandled and returns false.
        if (13 == variableId) {
            setViewModel((jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It falls inside the 0x7 mask, so the center point is
            // re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false.
                return onChangeViewModelCenterPoint((androidx.databinding.ObservableField<android.graphics.Point>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCenterPoint(androidx.databinding.ObservableField<android.graphics.Point> ViewModelCenterPoint, int fieldId) {
        // fieldId 0 means the field's value as a whole changed. Other property ids mark nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Point> viewModelCenterPoint = null;
        android.graphics.Point viewModelCenterPointGet = null;

        // 0x7 covers all three flags, so any change re-reads the center point and renews the
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.centerPoint
                    viewModelCenterPoint = viewModel.getCenterPoint();
                }
                // Moves the slot 0 observer to the current model's centerPoint. A null field
                // removes the observer.
                updateRegistration(0, viewModelCenterPoint);

                // read viewModel.centerPoint.get()
                viewModelCenterPointGet = viewModelCenterPoint != null ? viewModelCenterPoint.get() : null;
        }
        // Uses the same 0x7 mask, so the setter runs on every pass that had a flag set, receiving
        // null when there is no view model or no point.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.selvonia.moru.ui.main.preview_area.FocusAnimationCircleView.FocusAnimationCircleViewBindingObject.setCenterPoint(this.mboundView0, viewModelCenterPointGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.centerPoint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
