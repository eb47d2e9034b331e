/*
 * Drives the activity_main views from a MainViewModel and a MainViewSink through a bitmask of
 * dirty flags. setModel, setSink, invalidateAll and changes on five watched ObservableFields
 * (reported through onFieldChange) each set a bit and request a rebind. executeBindings later
 * copies and clears the mask and reads only the model or sink paths whose masks overlap it. It
 * then re-registers listeners on the fields it has just read and calls each child view's static
 * binding method. Every change to mDirtyFlags after construction is synchronized on this instance.
 */
package jp.selvonia.moru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all ten views by their binding tags.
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
    private final jp.selvonia.moru.ui.main.preview_area.TimerView mboundView3;
    @NonNull
    private final jp.selvonia.moru.ui.main.preview_area.FocusAnimationFrameView mboundView4;
    @NonNull
    private final jp.selvonia.moru.ui.main.preview_area.MessageView mboundView6;
    @NonNull
    private final jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentView mboundView7;

    /**
     * mapBindings walks root and returns a 10-slot array indexed by each view's binding tag
     * number, and the private constructor unpacks that array.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of ObservableFields this binding watches, one registration slot each
        // (0 to 4), matching dirty bits 0x1 to 0x10. Array slots 0, 1, 2, 5, 8 and 9 fill the
        // parent's public fields, and slots 3, 4, 6 and 7 fill the private views below.
        super(bindingComponent, root, 5
            , (jp.selvonia.moru.ui.main.top_control.TopControlView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.selvonia.moru.ui.main.bottom_control.BottomControlView) bindings[9]
            , (jp.selvonia.moru.ui.main.preview_area.GestureView) bindings[1]
            , (jp.selvonia.moru.ui.common.ResizableGLSurfaceView) bindings[2]
            , (jp.selvonia.moru.ui.main.preview_area.FaceBoundingBoxView) bindings[5]
            );
        // Each view's tag held the marker that mapBindings matched on, and it is cleared once the
        // view has been captured.
        this.activityMainConstraintLayoutSetting.setTag(null);
        this.activityMainRoot.setTag(null);
        this.bottomControlView.setTag(null);
        this.gestureView.setTag(null);
        this.mboundView3 = (jp.selvonia.moru.ui.main.preview_area.TimerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.selvonia.moru.ui.main.preview_area.FocusAnimationFrameView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (jp.selvonia.moru.ui.main.preview_area.MessageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentView) bindings[7];
        this.mboundView7.setTag(null);
        this.resizableGlSurfaceView.setTag(null);
        this.viewFaceBoundingBox.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80 and schedules the first pass, so every
        // view is set once even before setModel or setSink is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0xbf, 0xa3, 0xc0 and the
                // rest), so this one bit forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x80, means executeBindings still has work to do.
            // The read takes the same lock as every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 3 goes to setModel and 10 goes to setSink, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((jp.selvonia.moru.MainViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.MainViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 falls inside every model-side mask in executeBindings but not the sink mask
            // 0xc0. So a new model rebinds every model-fed view and moves all five field
            // registrations onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled rather than run here, so several setter calls in a row are
        // folded into one executeBindings pass.
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.MainViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // Bit 0x40 falls only inside 0xc0, so a new sink re-reads and resets the four child
            // sinks without touching any model-fed view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField reports a change. localFieldId is the slot
        // number given to updateRegistration, so slot N sets dirty bit 1<<N; for example, slot 3
        // (previewLayoutData) sets 0x8. Returning true tells the base class to schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessageViewModelShowDirectionalMessage((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewDirectionalMessage>) object, fieldId);
            case 1 :
                return onChangeModelMessageViewModelShowMessage((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewMessage>) object, fieldId);
            case 2 :
                return onChangeModelBottomControlViewModelAbemaAuditionButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPreviewLayoutData((androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<jp.selvonia.moru.ui.common.PreviewLayoutData>>) object, fieldId);
            case 4 :
                return onChangeModelBottomControlViewModelControlMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BottomControlMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessageViewModelShowDirectionalMessage(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewDirectionalMessage> ModelMessageViewModelShowDirectionalMessage, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the bit.
        // Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageViewModelShowMessage(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewMessage> ModelMessageViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside 0xa3 and 0xa2 only, so just showMessage is re-read and
                    // reapplied, and the directional message is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBottomControlViewModelAbemaAuditionButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelBottomControlViewModelAbemaAuditionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies inside 0xb4 and 0xa4 only, so only the button visibility is re-read
                    // and reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreviewLayoutData(androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<jp.selvonia.moru.ui.common.PreviewLayoutData>> ModelPreviewLayoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies inside 0xa8 only, so the four views that take previewLayoutData are
                    // updated together and nothing else is.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBottomControlViewModelControlMode(androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BottomControlMode> ModelBottomControlViewModelControlMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies inside 0xb4 and 0xb0, so setBottomControlMode is the only view
                    // call that runs again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any reads. A change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.selvonia.moru.MainViewModel model = mModel;
        jp.selvonia.moru.ui.main.MainViewSink sink = mSink;
        // Locals default to null, and the visibility defaults to 0. With a null model or sink
        // every read is skipped, and the views are given these defaults.
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewDirectionalMessage> modelMessageViewModelShowDirectionalMessage = null;
        jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewDirectionalMessage modelMessageViewModelShowDirectionalMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBottomControlViewModelAbemaAuditionButtonVisibility = null;
        int modelBottomControlViewModelAbemaAuditionButtonVisibilityValue = 0;
        jp.selvonia.moru.ui.main.preview_area.TimerViewModel modelTimerViewModel = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<jp.selvonia.moru.ui.common.PreviewLayoutData>> modelPreviewLayoutData = null;
        jp.selvonia.moru.ui.common.ScreenSizeDerived<jp.selvonia.moru.ui.common.PreviewLayoutData> modelPreviewLayoutDataGet = null;
        jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel modelBottomControlViewModel = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewMessage> modelMessageViewModelShowMessage = null;
        jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewMessage modelMessageViewModelShowMessageGet = null;
        jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel modelBrightnessAdjustmentViewModel = null;
        jp.selvonia.moru.ui.main.preview_area.MessageViewModel modelMessageViewModel = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BottomControlMode> modelBottomControlViewModelControlMode = null;
        jp.selvonia.moru.ui.main.state.BottomControlMode modelBottomControlViewModelControlModeGet = null;
        jp.selvonia.moru.ui.main.top_control.TopControlViewModel modelTopControlViewModel = null;
        jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel modelFocusAnimationViewModel = null;
        jp.selvonia.moru.ui.main.preview_area.GestureViewSink sinkGestureViewSink = null;
        jp.selvonia.moru.ui.main.top_control.TopControlViewSink sinkTopControlViewSink = null;
        jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink sinkBottomControlViewSink = null;
        jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink sinkBrightnessAdjustmentViewSink = null;

        // 0xbf covers every bit except the sink's 0x40, so a sink-only change skips all model
        // reads. For example, after setSink dirtyFlags is 0x40, and 0x40 & 0xbf is 0.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa3L) != 0) {
                    if (model != null) {
                        // read model.messageViewModel
                        modelMessageViewModel = model.getMessageViewModel();
                    }


                    // Worked example: if only showMessage changed, dirtyFlags is 0x2. 0x2 & 0xa3
                    // is non-zero, so messageViewModel is read; 0x2 & 0xa1 is 0, so this branch is
                    // skipped; 0x2 & 0xa2 is non-zero, so showMessage is re-read.
                    if ((dirtyFlags & 0xa1L) != 0) {

                        if (modelMessageViewModel != null) {
                            // read model.messageViewModel.showDirectionalMessage
                            modelMessageViewModelShowDirectionalMessage = modelMessageViewModel.getShowDirectionalMessage();
                        }
                        // Moves slot 0's listener to whichever field the current model exposes, or
                        // drops it when that field is null. Later set calls on the field then come
                        // back through onFieldChange with localFieldId 0.
                        updateRegistration(0, modelMessageViewModelShowDirectionalMessage);


                        if (modelMessageViewModelShowDirectionalMessage != null) {
                            // read model.messageViewModel.showDirectionalMessage.get()
                            modelMessageViewModelShowDirectionalMessageGet = modelMessageViewModelShowDirectionalMessage.get();
                        }
                    }
                    if ((dirtyFlags & 0xa2L) != 0) {

                        if (modelMessageViewModel != null) {
                            // read model.messageViewModel.showMessage
                            modelMessageViewModelShowMessage = modelMessageViewModel.getShowMessage();
                        }
                        updateRegistration(1, modelMessageViewModelShowMessage);


                        if (modelMessageViewModelShowMessage != null) {
                            // read model.messageViewModel.showMessage.get()
                            modelMessageViewModelShowMessageGet = modelMessageViewModelShowMessage.get();
                        }
                    }
            }
            // These child view models have no watched field of their own, so they are re-read only
            // when the model itself changes or everything is invalidated (0xa0).
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (model != null) {
                        // read model.topControlViewModel
                        modelTopControlViewModel = model.getTopControlViewModel();
                        // read model.timerViewModel
                        modelTimerViewModel = model.getTimerViewModel();
                        // read model.brightnessAdjustmentViewModel
                        modelBrightnessAdjustmentViewModel = model.getBrightnessAdjustmentViewModel();
                        // read model.focusAnimationViewModel
                        modelFocusAnimationViewModel = model.getFocusAnimationViewModel();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (model != null) {
                        // read model.previewLayoutData
                        modelPreviewLayoutData = model.getPreviewLayoutData();
                    }
                    updateRegistration(3, modelPreviewLayoutData);


                    if (modelPreviewLayoutData != null) {
                        // read model.previewLayoutData.get()
                        modelPreviewLayoutDataGet = modelPreviewLayoutData.get();
                    }
            }
            // The bottom control view model is fetched when the model or either of its two fields
            // changed (0xb4 = 0x80 | 0x20 | 0x10 | 0x4). Each field is then refreshed only under
            // its own mask.
            if ((dirtyFlags & 0xb4L) != 0) {

                    if (model != null) {
                        // read model.bottomControlViewModel
                        modelBottomControlViewModel = model.getBottomControlViewModel();
                    }

                    if ((dirtyFlags & 0xa4L) != 0) {

                            if (modelBottomControlViewModel != null) {
                                // read model.bottomControlViewModel.abemaAuditionButtonVisibility
                                modelBottomControlViewModelAbemaAuditionButtonVisibility = modelBottomControlViewModel.getAbemaAuditionButtonVisibility();
                            }
                            updateRegistration(2, modelBottomControlViewModelAbemaAuditionButtonVisibility);


                            if (modelBottomControlViewModelAbemaAuditionButtonVisibility != null) {
                                // read model.bottomControlViewModel.abemaAuditionButtonVisibility.get()
                                modelBottomControlViewModelAbemaAuditionButtonVisibilityValue = ViewDataBinding.safeUnbox(modelBottomControlViewModelAbemaAuditionButtonVisibility.get());
                            }
                    }
                    if ((dirtyFlags & 0xb0L) != 0) {

                            if (modelBottomControlViewModel != null) {
                                // read model.bottomControlViewModel.controlMode
                                modelBottomControlViewModelControlMode = modelBottomControlViewModel.getControlMode();
                            }
                            updateRegistration(4, modelBottomControlViewModelControlMode);


                            if (modelBottomControlViewModelControlMode != null) {
                                // read model.bottomControlViewModel.controlMode.get()
                                modelBottomControlViewModelControlModeGet = modelBottomControlViewModelControlMode.get();
                            }
                    }
            }
        }
        // The sink reads depend only on 0x40 and 0x80. The four child sinks are plain getters with
        // no registration, so changes inside a sink are not picked up until setSink or
        // invalidateAll runs.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (sink != null) {
                    // read sink.gestureViewSink
                    sinkGestureViewSink = sink.getGestureViewSink();
                    // read sink.topControlViewSink
                    sinkTopControlViewSink = sink.getTopControlViewSink();
                    // read sink.bottomControlViewSink
                    sinkBottomControlViewSink = sink.getBottomControlViewSink();
                    // read sink.brightnessAdjustmentViewSink
                    sinkBrightnessAdjustmentViewSink = sink.getBrightnessAdjustmentViewSink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Under 0xa0 each child view receives its child view model. The model's watched fields
            // are applied separately below, so a single field change reaches only its own views.
            jp.selvonia.moru.ui.main.top_control.TopControlView.TopControlViewBindingObject.setModel(this.activityMainConstraintLayoutSetting, modelTopControlViewModel);
            jp.selvonia.moru.ui.main.bottom_control.BottomControlView.BottomControlViewBindingObject.setModel(this.bottomControlView, modelBottomControlViewModel);
            jp.selvonia.moru.ui.main.preview_area.TimerView.TimerViewBindingObject.setModel(this.mboundView3, modelTimerViewModel);
            jp.selvonia.moru.ui.main.preview_area.FocusAnimationFrameView.FocusAnimationViewBindingObject.setModel(this.mboundView4, modelFocusAnimationViewModel);
            jp.selvonia.moru.ui.main.preview_area.MessageView.setModel(this.mboundView6, modelMessageViewModel);
            jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewBindingObject.setModel(this.mboundView7, modelBrightnessAdjustmentViewModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands each child view its event sink. The gesture view and the brightness view get
            // their sinks here even though no model value reaches the gesture view in this block.
            jp.selvonia.moru.ui.main.top_control.TopControlView.TopControlViewBindingObject.setSink(this.activityMainConstraintLayoutSetting, sinkTopControlViewSink);
            jp.selvonia.moru.ui.main.bottom_control.BottomControlView.BottomControlViewBindingObject.setSink(this.bottomControlView, sinkBottomControlViewSink);
            jp.selvonia.moru.ui.main.preview_area.GestureView.setSink(this.gestureView, sinkGestureViewSink);
            jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewBindingObject.setSink(this.mboundView7, sinkBrightnessAdjustmentViewSink);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Applies the current controlMode value. It runs after a model change or a controlMode
            // set, but not after a visibility-only change.
            jp.selvonia.moru.ui.main.bottom_control.BottomControlView.BottomControlViewBindingObject.setBottomControlMode(this.bottomControlView, modelBottomControlViewModelControlModeGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            jp.selvonia.moru.ui.main.bottom_control.BottomControlView.BottomControlViewBindingObject.setAbemaAuditionButtonVisibility(this.bottomControlView, modelBottomControlViewModelAbemaAuditionButtonVisibilityValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The same previewLayoutData value goes to the gesture view, message view, GL surface
            // and face box in one pass, so all four always receive matching layout data.
            jp.selvonia.moru.ui.main.preview_area.GestureView.setpreviewLayoutData(this.gestureView, modelPreviewLayoutDataGet);
            jp.selvonia.moru.ui.main.preview_area.MessageView.setpreviewLayoutData(this.mboundView6, modelPreviewLayoutDataGet);
            jp.selvonia.moru.ui.common.ResizableGLSurfaceView.ResizableGLSurfaceViewBindingObject.setPreviewLayoutData(this.resizableGlSurfaceView, modelPreviewLayoutDataGet);
            jp.selvonia.moru.ui.main.preview_area.FaceBoundingBoxView.setpreviewLayoutData(this.viewFaceBoundingBox, modelPreviewLayoutDataGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The two message calls sit under separate masks, so setting one message field does
            // not replay the other on the message view.
            jp.selvonia.moru.ui.main.preview_area.MessageView.showDirectionalMessage(this.mboundView6, modelMessageViewModelShowDirectionalMessageGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            jp.selvonia.moru.ui.main.preview_area.MessageView.showMessage(this.mboundView6, modelMessageViewModelShowMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.messageViewModel.showDirectionalMessage
        flag 1 (0x2L): model.messageViewModel.showMessage
        flag 2 (0x4L): model.bottomControlViewModel.abemaAuditionButtonVisibility
        flag 3 (0x8L): model.previewLayoutData
        flag 4 (0x10L): model.bottomControlViewModel.controlMode
        flag 5 (0x20L): model
        flag 6 (0x40L): sink
        flag 7 (0x80L): null
    flag mapping end*/
}
