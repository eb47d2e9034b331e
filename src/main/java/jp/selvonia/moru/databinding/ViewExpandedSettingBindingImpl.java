/*
 * Binds a ConstraintLayout holding four MoruImageView buttons to a TopControlViewModel and to a
 * TopControlViewSink. The model's six observable fields supply the buttons' drawables and
 * background modes, and the sink receives their clicks. setModel, setSink, invalidateAll and the
 * observable-field callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers just the fields whose bits are set,
 * and pushes the values into the buttons. Bit 0x100 stands for a full pass, the only time click
 * listeners and the fixed close and settings icons are installed. Clicks come back through
 * _internalCallbackOnClick, keyed by a source id from 1 to 4.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Implements the Listener interface itself so the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their own ids.
 */
public class ViewExpandedSettingBindingImpl extends ViewExpandedSettingBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no views to collect by id
     * instead of by tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Collects the five views of the layout into an array, with slot 0 holding the root
     * ConstraintLayout, and hands it to the private constructor.
     */
    public ViewExpandedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpandedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (jp.selvonia.moru.util.MoruImageView) bindings[3]
            , (jp.selvonia.moru.util.MoruImageView) bindings[4]
            , (jp.selvonia.moru.util.MoruImageView) bindings[2]
            , (jp.selvonia.moru.util.MoruImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view, then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.viewExpandedSettingAspect.setTag(null);
        this.viewExpandedSettingClose.setTag(null);
        this.viewExpandedSettingFlash.setTag(null);
        this.viewExpandedSettingSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on; executeBindings
        // puts ids 1 to 4 on the settings, flash, aspect and close buttons respectively.
        mCallback6 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        mCallback7 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 3);
        mCallback5 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist because the 0x100 pass it requests is what installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value; 0x100
                // alone reaches every block in executeBindings because each mask includes it, e.g.
                // 0x100 & 0x141 = 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter or field change until executeBindings takes and zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 10 are the same ids setModel and setSink announce through notifyPropertyChanged;
     * any other id returns false and changes nothing, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x40 is part of all six field masks in executeBindings (0x40 & 0x150 = 0x40, for
     * instance), so a new or null model re-reads every field and moves all six registrations to
     * it.
     */
    public void setModel(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x80, so the sink is never pushed into the views; each
     * click reads mSink when it arrives, so a new sink applies to the next click even before a
     * rebind.
     */
    public void setSink(@Nullable jp.selvonia.moru.ui.main.top_control.TopControlViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; slots 0 to 5 map to dirty bits 0x1 to
     * 0x20. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAspectGrayDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
            case 2 :
                return onChangeModelFlashWhiteDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelToggleButtonBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
            case 4 :
                return onChangeModelAspectWhiteDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelFlashGrayDrawableId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks the field
     * dirty; any other id returns false. The five handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeModelAspectGrayDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelAspectGrayDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the background mode of the aspect, flash and settings buttons together.
     */
    private boolean onChangeModelBackgroundMode(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> ModelBackgroundMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the white drawable of the flash button.
     */
    private boolean onChangeModelFlashWhiteDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelFlashWhiteDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the background mode of the close button alone, apart from the other three
     * buttons.
     */
    private boolean onChangeModelToggleButtonBackgroundMode(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> ModelToggleButtonBackgroundMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the white drawable of the aspect button.
     */
    private boolean onChangeModelAspectWhiteDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelAspectWhiteDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the gray drawable of the flash button.
     */
    private boolean onChangeModelFlashGrayDrawableId(androidx.databinding.ObservableField<java.lang.Integer> ModelFlashGrayDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that lands while the views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null when their block is skipped or when the model or field is null; in the
        // second case null is what reaches the view setter.
        java.lang.Integer modelAspectGrayDrawableIdGet = null;
        // mModel and mSink are read once so the whole pass works on one model even if setModel
        // runs meanwhile.
        jp.selvonia.moru.ui.main.top_control.TopControlViewModel model = mModel;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelBackgroundMode = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelFlashWhiteDrawableId = null;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelBackgroundModeGet = null;
        java.lang.Integer modelAspectWhiteDrawableIdGet = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelToggleButtonBackgroundMode = null;
        jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelToggleButtonBackgroundModeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelFlashGrayDrawableId = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelAspectGrayDrawableId = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelAspectWhiteDrawableId = null;
        java.lang.Integer modelFlashWhiteDrawableIdGet = null;
        int icSettingsIcon = 0;
        int icSettingsIconColor = 0;
        int icUpArrow = 0;
        int icUpArrowColor = 0;
        java.lang.Integer modelFlashGrayDrawableIdGet = null;

        // 0x17f is bits 0 to 6 plus bit 8, the union of the six read masks below; a pass where
        // only the sink bit 0x80 is set reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each read mask is the field's own bit plus 0x40 (model) and 0x100 (full pass): 0x141
            // = 0x100 + 0x40 + 0x1.
            if ((dirtyFlags & 0x141L) != 0) {

                if (model != null) {
                    // read model.aspectGrayDrawableId
                    modelAspectGrayDrawableId = model.getAspectGrayDrawableId();
                }
                // Runs even when the field is null so slot 0 drops any listener left on a previous
                // model's field and follows the current one; a later set() on that field comes
                // back as onFieldChange slot 0.
                updateRegistration(0, modelAspectGrayDrawableId);


                if (modelAspectGrayDrawableId != null) {
                    // read model.aspectGrayDrawableId.get()
                    modelAspectGrayDrawableIdGet = modelAspectGrayDrawableId.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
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
            if ((dirtyFlags & 0x144L) != 0) {
                if (model != null) {
                    // read model.flashWhiteDrawableId
                    modelFlashWhiteDrawableId = model.getFlashWhiteDrawableId();
                }
                updateRegistration(2, modelFlashWhiteDrawableId);


                if (modelFlashWhiteDrawableId != null) {
                    // read model.flashWhiteDrawableId.get()
                    modelFlashWhiteDrawableIdGet = modelFlashWhiteDrawableId.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (model != null) {
                    // read model.toggleButtonBackgroundMode
                    modelToggleButtonBackgroundMode = model.getToggleButtonBackgroundMode();
                }
                // Slot 3 watches a different field from slot 1, so the close button's background
                // can change without touching the other buttons.
                updateRegistration(3, modelToggleButtonBackgroundMode);


                if (modelToggleButtonBackgroundMode != null) {
                    // read model.toggleButtonBackgroundMode.get()
                    modelToggleButtonBackgroundModeGet = modelToggleButtonBackgroundMode.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (model != null) {
                    // read model.aspectWhiteDrawableId
                    modelAspectWhiteDrawableId = model.getAspectWhiteDrawableId();
                }
                updateRegistration(4, modelAspectWhiteDrawableId);


                if (modelAspectWhiteDrawableId != null) {
                    // read model.aspectWhiteDrawableId.get()
                    modelAspectWhiteDrawableIdGet = modelAspectWhiteDrawableId.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (model != null) {
                    // read model.flashGrayDrawableId
                    modelFlashGrayDrawableId = model.getFlashGrayDrawableId();
                }
                updateRegistration(5, modelFlashGrayDrawableId);


                if (modelFlashGrayDrawableId != null) {
                    // read model.flashGrayDrawableId.get()
                    modelFlashGrayDrawableIdGet = modelFlashGrayDrawableId.get();
                }
            }
        }
        // The close and settings icons come from fixed resources, so they are set only on a full
        // pass.
        if ((dirtyFlags & 0x100L) != 0) {

            // read @drawable/ic_settings_icon
            icSettingsIcon = R.drawable.ic_settings_icon;
            // read @drawable/ic_settings_icon_color
            icSettingsIconColor = R.drawable.ic_settings_icon_color;
            // read @drawable/ic_up_arrow
            icUpArrow = R.drawable.ic_up_arrow;
            // read @drawable/ic_up_arrow_color
            icUpArrowColor = R.drawable.ic_up_arrow_color;
        }
        // Each apply mask equals the mask of the read that produced its value; if the two
        // differed, a setter could run with a value that was never read and pass null to the view.
        if ((dirtyFlags & 0x141L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewExpandedSettingAspect, modelAspectGrayDrawableIdGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewExpandedSettingAspect, modelAspectWhiteDrawableIdGet);
        }
        // One read of backgroundMode reaches three buttons; the close button takes
        // toggleButtonBackgroundMode further down instead.
        if ((dirtyFlags & 0x142L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewExpandedSettingAspect, modelBackgroundModeGet);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewExpandedSettingFlash, modelBackgroundModeGet);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewExpandedSettingSetting, modelBackgroundModeGet);
        }
        // Runs only on a full pass, so click listeners and the fixed icons are set once per
        // invalidateAll rather than on each field change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.viewExpandedSettingAspect.setOnClickListener(mCallback7);
            this.viewExpandedSettingClose.setOnClickListener(mCallback8);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewExpandedSettingClose, icUpArrowColor);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewExpandedSettingClose, icUpArrow);
            this.viewExpandedSettingFlash.setOnClickListener(mCallback6);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewExpandedSettingSetting, icSettingsIconColor);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewExpandedSettingSetting, icSettingsIcon);
            this.viewExpandedSettingSetting.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewExpandedSettingClose, modelToggleButtonBackgroundModeGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewExpandedSettingFlash, modelFlashGrayDrawableIdGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewExpandedSettingFlash, modelFlashWhiteDrawableIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sink != null
        boolean sinkJavaLangObjectNull = false;
        // sink
        jp.selvonia.moru.ui.main.top_control.TopControlViewSink sink = mSink;



        // A click while mSink is null is dropped, and an id outside 1 to 4 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                // sink != null
                if (sinkJavaLangObjectNull) {



                    // Id 1 comes from mCallback5, set on the settings button.
                    sink.onSettingsButtonClicked();
                }
                break;
            }
            case 2: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                // sink != null
                if (sinkJavaLangObjectNull) {



                    // Id 2 comes from mCallback6 on the flash button.
                    sink.onFlashClicked();
                }
                break;
            }
            case 3: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                // sink != null
                if (sinkJavaLangObjectNull) {



                    // Id 3 comes from mCallback7 on the aspect button.
                    sink.onAspectClicked();
                }
                break;
            }
            case 4: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                // sink != null
                if (sinkJavaLangObjectNull) {



                    // Id 4 comes from mCallback8 on the close button.
                    sink.onCloseButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.aspectGrayDrawableId
        flag 1 (0x2L): model.backgroundMode
        flag 2 (0x4L): model.flashWhiteDrawableId
        flag 3 (0x8L): model.toggleButtonBackgroundMode
        flag 4 (0x10L): model.aspectWhiteDrawableId
        flag 5 (0x20L): model.flashGrayDrawableId
        flag 6 (0x40L): model
        flag 7 (0x80L): sink
        flag 8 (0x100L): null
    flag mapping end*/
}
