/*
 * Binds the top-control layout's five views to a view model and a sink, and tracks which inputs
 * changed in the bit mask mDirtyFlags so that each pass pushes only the affected values. Setters
 * and observable-field callbacks set bits and request a rebind. executeBindings then takes and
 * clears the mask, re-reads and re-registers only the changed observables, and passes the results
 * to static binding helpers on the child views. The bits are 0x1 topControlMode, 0x2 height, 0x4
 * isTimerRunning, 0x8 model, 0x10 sink and 0x20 invalidate-all. Every read and write of the mask
 * sits inside synchronized(this).
 */
package jp.selvonia.moru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.ui.main.top_control.DefaultSettingsView;
import jp.selvonia.moru.ui.main.top_control.ExpandedSettingView;
import jp.selvonia.moru.ui.main.top_control.TimerShowHideSettingsView;
import jp.selvonia.moru.ui.main.top_control.TopControlWhiteView;

public class ViewTopControlBindingImpl extends ViewTopControlBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra ID-only views to resolve
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ExpandedSettingView at array index 4 is kept privately here. The other three child views
     * are exposed through the superclass fields.
     */
    @NonNull
    private final jp.selvonia.moru.ui.main.top_control.ExpandedSettingView mboundView4;
    // bits of the bindings that still need to be rebound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects the five tagged views into an array indexed 0 to 4,
     * which the private constructor then unpacks.
     */
    public ViewTopControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTopControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange. Array indices 2, 3 and 1 become viewContent,
        // viewTopControlDefaultSettingsView and viewTopControlWhiteBackground.
        super(bindingComponent, root, 3
            , (jp.selvonia.moru.ui.main.top_control.TimerShowHideSettingsView) bindings[2]
            , (jp.selvonia.moru.ui.main.top_control.DefaultSettingsView) bindings[3]
            , (jp.selvonia.moru.ui.main.top_control.TopControlWhiteView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared, so the views no longer carry the layout's binding
        // tags once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (jp.selvonia.moru.ui.main.top_control.ExpandedSettingView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewContent.setTag(null);
        this.viewTopControlDefaultSettingsView.setTag(null);
        this.viewTopControlWhiteBackground.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then marks everything dirty
        // so the first pass pushes every value.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x28, 0x30)
                // contains 0x20. Replacing the mask with 0x20 therefore refreshes every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The initial -1 also counts as pending until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 (model) and id 10 (sink) are accepted. Any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        // 3 is the id of "model", 10 the id of "sink"
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.top_control.TopControlViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.top_control.TopControlViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2a, 0x2c and 0x28. A new model therefore re-reads all
            // three observables and re-sends the model to both settings views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSink(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // 0x10 appears only in mask 0x30. A new sink re-sends just the sink to the two
            // settings views and reads no observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for
        // topControlMode, 1 for height and 2 for isTimerRunning. The return value is true only
        // when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopControlMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TopControlMode>) object, fieldId);
            case 1 :
                return onChangeModelHeight((androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeModelIsTimerRunning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopControlMode(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TopControlMode> ModelTopControlMode, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is caught only by mask 0x29, so only the mode value is re-read and
                    // re-sent. Property ids other than 0 are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeight(androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>> ModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is caught by mask 0x2a, which re-reads height and calls
                    // TopControlWhiteView.setHeight.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsTimerRunning(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is caught by mask 0x2c, which re-reads isTimerRunning and calls
                    // TimerShowHideSettingsView.setIsTimerRunning.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change flagged while this
        // pass runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsTimerRunningGet = null;
        // The model and sink fields are read once into locals, so the whole pass works with a
        // single pair even if a setter runs meanwhile.
        jp.selvonia.moru.ui.main.top_control.TopControlViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet = false;
        jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;
        jp.selvonia.moru.ui.main.state.TopControlMode modelTopControlModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsTimerRunning = null;
        jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer> modelHeightGet = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>> modelHeight = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TopControlMode> modelTopControlMode = null;

        // 0x2f is the union of the three read masks. For example, after setSink alone the mask is
        // 0x10, and 0x10 & 0x2f is 0, so no observable is read.
        if ((dirtyFlags & 0x2fL) != 0) {



                // When model is null, the field stays null and the value read below also stays
                // null.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.topControlMode
                            modelTopControlMode = model.getTopControlMode();
                        }
                        // The slot is registered on the current field before its value is read, so
                        // later changes to that field reach onFieldChange as slot 0.
                        updateRegistration(0, modelTopControlMode);


                        if (modelTopControlMode != null) {
                            // read model.topControlMode.get()
                            modelTopControlModeGet = modelTopControlMode.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (model != null) {
                            // read model.height
                            modelHeight = model.getHeight();
                        }
                        // The same rule applies to height in slot 1, whose value may remain null
                        // if model, field or value is null.
                        updateRegistration(1, modelHeight);


                        if (modelHeight != null) {
                            // read model.height.get()
                            modelHeightGet = modelHeight.get();
                        }
                }
                // safeUnbox turns a null Boolean into false. A missing model, field or value
                // therefore reaches setIsTimerRunning as false.
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (model != null) {
                            // read model.isTimerRunning
                            modelIsTimerRunning = model.isTimerRunning();
                        }
                        updateRegistration(2, modelIsTimerRunning);


                        if (modelIsTimerRunning != null) {
                            // read model.isTimerRunning.get()
                            modelIsTimerRunningGet = modelIsTimerRunning.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isTimerRunning.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsTimerRunningGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The model, possibly null, is sent to both settings views when bit 0x8 or 0x20 is
            // set.
            ExpandedSettingView.ExpandedSettingViewBindingObject.setModel(this.mboundView4, model);
            DefaultSettingsView.SettingsViewBindingObject.setModel(this.viewTopControlDefaultSettingsView, model);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The sink, possibly null, is sent to both settings views only for bit 0x10 or 0x20.
            ExpandedSettingView.ExpandedSettingViewBindingObject.setSink(this.mboundView4, sink);
            DefaultSettingsView.SettingsViewBindingObject.setSink(this.viewTopControlDefaultSettingsView, sink);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // modelTopControlModeGet is null here unless model, field and value were all present
            // in this pass.
            ExpandedSettingView.ExpandedSettingViewBindingObject.setTopControlMode(this.mboundView4, modelTopControlModeGet);
            DefaultSettingsView.SettingsViewBindingObject.setTopControlMode(this.viewTopControlDefaultSettingsView, modelTopControlModeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TimerShowHideSettingsView.setIsTimerRunning(this.viewContent, androidxDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // modelHeightGet may be null when model or height is absent.
            TopControlWhiteView.setHeight(this.viewTopControlWhiteBackground, modelHeightGet);
        }
    }
}
