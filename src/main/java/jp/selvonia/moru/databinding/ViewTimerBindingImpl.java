/*
 * Keeps a timer text view in step with a TimerViewModel: the view shows the model's timer string
 * and is VISIBLE or INVISIBLE according to its showTimer flag. Setting the model, or a change in
 * either observable field, only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then rereads and reapplies only what those bits touch.
 * Each field is watched through a numbered registration slot, which onFieldChange maps back to a
 * bit.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTimerBindingImpl extends ViewTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because mapBindings finds both bound views without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.selvonia.moru.util.OriginalFontTextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for showTimer and 1 for the timer string.
        super(bindingComponent, root, 2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.selvonia.moru.util.OriginalFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses no pending bit, because 0x8 is in every mask that
                // executeBindings tests.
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
        // Only id 3 is handled here, and any other id returns false.
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.preview_area.TimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.preview_area.TimerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes the next pass reread and
            // re-register both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTimerString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowTimer(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowTimer, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimerString(androidx.databinding.ObservableField<java.lang.String> ModelTimerString, int fieldId) {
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
            // Snapshot and clear under the lock, so a change during this pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTimerStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTimerString = null;
        int modelShowTimerViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean modelShowTimerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowTimer1 = null;
        jp.selvonia.moru.ui.main.preview_area.TimerViewModel model = mModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelShowTimerGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full rebind, model replaced or showTimer changed. For example, a showTimer
            // change alone gives 0x1, so only visibility is recomputed and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.showTimer
                        modelShowTimer1 = model.getShowTimer();
                    }
                    // Swaps what slot 0 watches, so a replaced model's old field no longer
                    // triggers rebinds.
                    updateRegistration(0, modelShowTimer1);


                    // A missing model or field leaves the Boolean null, and safeUnbox maps null to
                    // false, giving INVISIBLE.
                    if (modelShowTimer1 != null) {
                        // read model.showTimer.get()
                        modelShowTimerGet = modelShowTimer1.get();
                    }


                    // read safeUnbox(model.showTimer.get())
                    androidXDatabindingViewDataBindingSafeUnboxModelShowTimerGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowTimerGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelShowTimerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(model.showTimer.get()) ? View.VISIBLE : View.INVISIBLE
                    modelShowTimerViewVISIBLEViewINVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxModelShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is full rebind, model replaced or timer string changed.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.timerString
                        modelTimerString = model.getTimerString();
                    }
                    updateRegistration(1, modelTimerString);


                    if (modelTimerString != null) {
                        // read model.timerString.get()
                        modelTimerStringGet = modelTimerString.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or field, a null string is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTimerStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(modelShowTimerViewVISIBLEViewINVISIBLE);
        }
    }
}
