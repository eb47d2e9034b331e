/*
 * Concrete binding for the retouch strength layout that pushes the model's current strength and
 * background mode into RetouchStrengthBar. Work is marked along two paths: setModel sets bit 0x4,
 * and the two observable fields, registered during executeBindings at slots 0 and 1, set bits 0x1
 * and 0x2 through onFieldChange. executeBindings then reads and re-registers only what its bits
 * require and calls the bar's static setters. The sink is only stored and drives no binding here.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRetouchStrengthBindingImpl extends ViewRetouchStrengthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; every lookup goes through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRetouchStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 the LinearLayout root, slot 1 the strength bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRetouchStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for model.currentStrength and 1 for model.backgroundMode.
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.main.retouch.RetouchStrengthBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRetouchStrengthBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces both updates, since it is in both masks 0x15 and 0x16.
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
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.retouch.RetouchViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.retouch.RetouchViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.retouch.RetouchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads and re-registers both of its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.retouch.RetouchViewSink Sink) {
        // Only stores the sink: no dirty bit, notification or rebind follows.
        this.mSink = Sink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the strength field and slot 1 the background mode field; each
                // handler accepts only fieldId 0, the whole-object change an ObservableField
                // reports on set.
                return onChangeModelCurrentStrength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentStrength(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentStrength, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.selvonia.moru.ui.main.retouch.RetouchViewModel model = mModel;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelBackgroundMode = null;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelBackgroundModeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentStrength = null;
        java.lang.Integer modelCurrentStrengthGet = null;
        int ModelCurrentStrengthField$android = 0;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.currentStrength
                        modelCurrentStrength = model.getCurrentStrength();
                    }
                    // Registering here moves the listener to whatever field the current model
                    // returns; a null field, e.g. when there is no model, just drops the old
                    // listener.
                    updateRegistration(0, modelCurrentStrength);


                    if (modelCurrentStrength != null) {
                        // read model.currentStrength.get()
                        modelCurrentStrengthGet = modelCurrentStrength.get();
                    }


                    // read safeUnbox(model.currentStrength.get())
                    ModelCurrentStrengthField$android = androidx.databinding.ViewDataBinding.safeUnbox(modelCurrentStrengthGet);
            }
            // Example: a background mode change alone gives 0x2, which matches 0x16 but not 0x15,
            // so only setBackgroundMode runs.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.backgroundMode
                        modelBackgroundMode = model.getBackgroundMode();
                    }
                    updateRegistration(1, modelBackgroundMode);


                    if (modelBackgroundMode != null) {
                        // read model.backgroundMode.get()
                        modelBackgroundModeGet = modelBackgroundMode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            jp.selvonia.moru.ui.main.retouch.RetouchStrengthBar.RetouchStrengthBarBindingObject.setStrength(this.viewRetouchStrengthBar, ModelCurrentStrengthField$android);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The mode is passed as is and is null when the model, its field or the field's value
            // is missing.
            jp.selvonia.moru.ui.main.retouch.RetouchStrengthBar.RetouchStrengthBarBindingObject.setBackgroundMode(this.viewRetouchStrengthBar, modelBackgroundModeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentStrength
        flag 1 (0x2L): model.backgroundMode
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
