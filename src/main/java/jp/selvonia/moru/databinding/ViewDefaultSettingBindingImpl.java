/*
 * Binds a strip of three image buttons to a TopControlViewModel and a TopControlViewSink. The
 * constructor maps the inflated views, builds three click callbacks and marks everything dirty.
 * Setters and observable-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and pushes only the affected
 * values through the MoruImageViewBindingObject helpers. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the sink that is set at click time; after
 * construction mDirtyFlags is only touched inside synchronized(this) blocks.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject;

public class ViewDefaultSettingBindingImpl extends ViewDefaultSettingBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One bit per change source, as listed in the flag mapping at the end of the class; the value
     * starts with all bits set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this with a source id for _internalCallbackOnClick: id 1 goes to the
     * timer view, id 2 to the setting view and id 3 to the orientation view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewDefaultSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root layout plus three image views, at indices
        // 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDefaultSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched in executeBindings, under registration
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (jp.selvonia.moru.util.MoruImageView) bindings[3]
            , (jp.selvonia.moru.util.MoruImageView) bindings[2]
            , (jp.selvonia.moru.util.MoruImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.viewDefaultSettingOrientation.setTag(null);
        this.viewDefaultSettingSetting.setTag(null);
        this.viewDefaultSettingTimer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        mCallback4 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 3);
        mCallback2 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every guard in executeBindings (0x2f, 0x29,
                // 0x2a, 0x2c, 0x20) includes 0x20, so this one bit forces a full pass.
                mDirtyFlags = 0x20L;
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
        // The ids match the ones notified in setModel (3) and setSink (10); other ids return
        // false, and a value of the wrong type fails at the cast.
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
            // Bit 0x8 appears in the masks 0x29, 0x2a and 0x2c, so a new model re-reads and
            // re-registers all three of its observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSink(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // No guard in executeBindings tests 0x10, so a new sink changes no view; the click
            // handlers read mSink when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration ids in executeBindings; a true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimerWhiteDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
            case 2 :
                return onChangeModelTimerGrayDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTimerWhiteDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelTimerWhiteDrawableId, int fieldId) {
        // ObservableField.set reports fieldId 0; any other id leaves the flags alone and returns
        // false.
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
    private boolean onChangeModelTimerGrayDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelTimerGrayDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one model and one sink reference for the whole pass, even if a setter
        // runs meanwhile.
        jp.selvonia.moru.ui.main.top_control.TopControlViewModel model = mModel;
        java.lang.Integer modelTimerWhiteDrawableIdGet = null;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelBackgroundModeGet = null;
        int viewDefaultSettingOrientationAttrGrayDrawable = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelTimerWhiteDrawableId = null;
        int viewDefaultSettingOrientationAttrWhiteDrawable = 0;
        int viewDefaultSettingSettingAttrWhiteDrawable = 0;
        int viewDefaultSettingSettingAttrGrayDrawable = 0;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelBackgroundMode = null;
        jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;
        java.lang.Integer modelTimerGrayDrawableIdGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTimerGrayDrawableId = null;

        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: the timer white field is set, so onFieldChange case 0 ORs in 0x1. Then 0x1
            // & 0x29 is nonzero and this block runs, while 0x1 & 0x2a is 0, so background mode is
            // skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.timerWhiteDrawableId
                        modelTimerWhiteDrawableId = model.getTimerWhiteDrawableId();
                    }
                    // Moves the listener for id 0 to the current field, or drops it when the model
                    // or field is null, so later sets reach onFieldChange case 0.
                    updateRegistration(0, modelTimerWhiteDrawableId);


                    if (modelTimerWhiteDrawableId != null) {
                        // read model.timerWhiteDrawableId.get()
                        modelTimerWhiteDrawableIdGet = modelTimerWhiteDrawableId.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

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
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.timerGrayDrawableId
                        modelTimerGrayDrawableId = model.getTimerGrayDrawableId();
                    }
                    updateRegistration(2, modelTimerGrayDrawableId);


                    if (modelTimerGrayDrawableId != null) {
                        // read model.timerGrayDrawableId.get()
                        modelTimerGrayDrawableIdGet = modelTimerGrayDrawableId.get();
                    }
            }
        }
        // The orientation and setting icons are fixed resources, set only on a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x20L) != 0) {


                viewDefaultSettingOrientationAttrGrayDrawable = R.drawable.ic_reverse_icon_color;
                viewDefaultSettingOrientationAttrWhiteDrawable = R.drawable.ic_reverse_icon;
                viewDefaultSettingSettingAttrWhiteDrawable = R.drawable.ic_more_icon;
                viewDefaultSettingSettingAttrGrayDrawable = R.drawable.ic_more_icon_color;
        }
        // Click listeners and fixed drawables are attached once, on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.viewDefaultSettingOrientation.setOnClickListener(mCallback4);
            MoruImageViewBindingObject.setGrayDrawable(this.viewDefaultSettingOrientation, viewDefaultSettingOrientationAttrGrayDrawable);
            MoruImageViewBindingObject.setWhiteDrawable(this.viewDefaultSettingOrientation, viewDefaultSettingOrientationAttrWhiteDrawable);
            this.viewDefaultSettingSetting.setOnClickListener(mCallback3);
            MoruImageViewBindingObject.setGrayDrawable(this.viewDefaultSettingSetting, viewDefaultSettingSettingAttrGrayDrawable);
            MoruImageViewBindingObject.setWhiteDrawable(this.viewDefaultSettingSetting, viewDefaultSettingSettingAttrWhiteDrawable);
            this.viewDefaultSettingTimer.setOnClickListener(mCallback2);
        }
        // One background mode is applied to all three buttons.
        if ((dirtyFlags & 0x2aL) != 0) {

            MoruImageViewBindingObject.setBackgroundMode(this.viewDefaultSettingOrientation, modelBackgroundModeGet);
            MoruImageViewBindingObject.setBackgroundMode(this.viewDefaultSettingSetting, modelBackgroundModeGet);
            MoruImageViewBindingObject.setBackgroundMode(this.viewDefaultSettingTimer, modelBackgroundModeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Unlike the other two buttons, the timer's drawables come from the model and are
            // updated whenever their own bit or the model bit changes.
            MoruImageViewBindingObject.setGrayDrawable(this.viewDefaultSettingTimer, modelTimerGrayDrawableIdGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            MoruImageViewBindingObject.setWhiteDrawable(this.viewDefaultSettingTimer, modelTimerWhiteDrawableIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback2, which is attached to the timer view.
            case 1: {
                // sink != null
                boolean sinkJavaLangObjectNull = false;
                // sink
                jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;



                // With no sink set, the click is ignored.
                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {




                    sink.onTimerButtonClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback3 on the setting view.
            case 2: {
                // sink != null
                boolean sinkJavaLangObjectNull = false;
                // sink
                jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;



                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {




                    sink.onToggleButtonClicked();
                }
                break;
            }
            // Source id 3 comes from mCallback4 on the orientation view.
            case 3: {
                // sink != null
                boolean sinkJavaLangObjectNull = false;
                // sink
                jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;



                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {




                    sink.onDirectionClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.timerWhiteDrawableId
        flag 1 (0x2L): model.backgroundMode
        flag 2 (0x4L): model.timerGrayDrawableId
        flag 3 (0x8L): model
        flag 4 (0x10L): sink
        flag 5 (0x20L): end
    flag mapping end*/
}
