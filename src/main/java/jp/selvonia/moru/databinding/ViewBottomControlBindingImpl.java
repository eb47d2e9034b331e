/*
 * Connects the bottom control layout to a BottomControlViewModel and a BottomControlViewSink.
 * setModel and setSink store the objects, set dirty bits and request a rebind, and executeBindings
 * then reads the model and sink and pushes child view models, child sinks, the timer state and the
 * white background height into the child views. Two ObservableFields, the shutter timer flag and
 * the shutter position height, are watched in registration slots 0 and 1, and their changes come
 * back through onFieldChange as further dirty bits. The close and audition buttons share one click
 * entry point that dispatches on a source id to the current sink, and every dirty-bit read or
 * write happens under the instance lock.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Implements the click Listener so both button callbacks route back into _internalCallbackOnClick,
 * each carrying its own source id.
 */
public class ViewBottomControlBindingImpl extends ViewBottomControlBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by id, and mapBindings puts it at index 7; the other
        // indexes are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiltButtonGuide, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback21 has source id 1 and goes on the close button, while mCallback22 has source id 2
     * and goes on the audition button; both are built once in the constructor and attached in the
     * 0x10 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ViewBottomControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indexes 0 to 7, matching the root ConstraintLayout at 0
        // and the seven views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBottomControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, used as local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.common.TiltImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (jp.selvonia.moru.ui.main.filterselection.FilterView) bindings[6]
            , (jp.selvonia.moru.ui.main.retouch.RetouchView) bindings[5]
            , (jp.selvonia.moru.ui.main.shutter.ShutterView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (jp.selvonia.moru.ui.main.bottom_control.BottomControlWhiteView) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.auditionButton.setTag(null);
        this.closeButton.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retouch.setTag(null);
        this.shutter.setTag(null);
        this.viewBottomControlWhiteBackground.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback21 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        mCallback22 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set, so the first executeBindings pass runs every block, including
        // the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; every mask tested in executeBindings
                // contains 0x10, so this alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observed field or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 10 are the variable ids for model and sink; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the height field, the child view models and
            // the timer field.
            mDirtyFlags |= 0x4L;
        }
        // Reports the model property change to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSink(@Nullable jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // Bit 0x8 only matches the 0x18 blocks, so a new sink re-pushes the three child sinks
            // without touching the model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the timer flag and 1 for the
        // shutter position height.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShutterViewModelIsTimerRunning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShutterPositionCriterionViewHeight((androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShutterViewModelIsTimerRunning(androidx.databinding.ObservableField<java.lang.Boolean> ModelShutterViewModelIsTimerRunning, int fieldId) {
        // ObservableField reports fieldId 0 when its value is replaced; other ids return false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShutterPositionCriterionViewHeight(androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>> ModelShutterPositionCriterionViewHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only matches the 0x16 blocks, so only the white background height is
                    // refreshed.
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
            // Copies and then clears the flags under the lock, so a change that arrives during
            // this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when a mask skips a section or the model
        // or sink is null, and the setters below then receive those defaults.
        boolean shutterViewModelIsTimerRunningGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShutterViewModelIsTimerRunning = null;
        jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel Model = mModel;
        jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink sink = mSink;
        jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer> modelShutterPositionCriterionViewHeightGet = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.common.ScreenSizeDerived<java.lang.Integer>> ModelShutterPositionCriterionViewHeight = null;
        jp.selvonia.moru.ui.main.retouch.RetouchViewModel modelRetouchViewModel = null;
        jp.selvonia.moru.ui.main.filterselection.FilterViewModel modelFilterViewModel = null;
        jp.selvonia.moru.ui.main.shutter.ShutterViewModel modelShutterViewModel = null;
        jp.selvonia.moru.ui.main.retouch.RetouchViewSink sinkRetouchViewSink = null;
        jp.selvonia.moru.ui.main.shutter.ShutterViewSink sinkShutterViewSink = null;
        jp.selvonia.moru.ui.main.filterselection.FilterViewSink sinkFilterViewSink = null;

        // 0x17 groups every bit that depends on the model. Example: if only the timer field fires,
        // dirtyFlags is 0x1, so 0x17 and 0x15 match while 0x16 and 0x14 do not, and
        // setIsTimerRunning is the only view call made.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x16L) != 0) {
                        if (Model != null) {
                            // read model.shutterPositionCriterionViewHeight
                            ModelShutterPositionCriterionViewHeight = Model.getShutterPositionCriterionViewHeight();
                        }
                        // Registering null drops the listener in slot 1, and registering a
                        // different field object replaces it, so a replaced model's old field
                        // stops triggering rebinds.
                        updateRegistration(1, ModelShutterPositionCriterionViewHeight);


                        if (ModelShutterPositionCriterionViewHeight != null) {
                            // read model.shutterPositionCriterionViewHeight.get()
                            modelShutterPositionCriterionViewHeightGet = ModelShutterPositionCriterionViewHeight.get();
                        }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                        if (Model != null) {
                            // read model.retouchViewModel
                            modelRetouchViewModel = Model.getRetouchViewModel();
                            // read model.filterViewModel
                            modelFilterViewModel = Model.getFilterViewModel();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (Model != null) {
                            // read model.shutterViewModel
                            modelShutterViewModel = Model.getShutterViewModel();
                        }

                        if (modelShutterViewModel != null) {
                            // read model.shutterViewModel.isTimerRunning
                            ModelShutterViewModelIsTimerRunning = modelShutterViewModel.isTimerRunning();
                        }
                        // Slot 0 follows the timer flag of the current shutter view model; if the
                        // model or its shutter view model is null, the slot is cleared.
                        updateRegistration(0, ModelShutterViewModelIsTimerRunning);


                        if (ModelShutterViewModelIsTimerRunning != null) {
                            // read safeUnbox(model.shutterViewModel.isTimerRunning.get())
                            shutterViewModelIsTimerRunningGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelShutterViewModelIsTimerRunning.get());
                        }
                }
        }
        // The three child sinks are re-read whenever the sink changes; a null sink leaves all
        // three null, and they are pushed as null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (sink != null) {
                    // read sink.retouchViewSink
                    sinkRetouchViewSink = sink.getRetouchViewSink();
                    // read sink.shutterViewSink
                    sinkShutterViewSink = sink.getShutterViewSink();
                    // read sink.filterViewSink
                    sinkFilterViewSink = sink.getFilterViewSink();
                }
        }
        // Only invalidateAll sets 0x10, so the click listeners are attached on the first pass and
        // after later invalidations, not on setter or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.auditionButton.setOnClickListener(mCallback22);
            this.closeButton.setOnClickListener(mCallback21);
        }
        // Any bit in 0x14 also satisfies 0x15, so the shutter view model read in that earlier
        // section is available here alongside the other two.
        if ((dirtyFlags & 0x14L) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterView.FilterViewBindingObject.setModel(this.filter, modelFilterViewModel);
            jp.selvonia.moru.ui.main.retouch.RetouchView.RetouchViewBindingObject.setModel(this.retouch, modelRetouchViewModel);
            jp.selvonia.moru.ui.main.shutter.ShutterView.ShutterViewBindingObject.setModel(this.shutter, modelShutterViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            jp.selvonia.moru.ui.main.filterselection.FilterView.FilterViewBindingObject.setSink(this.filter, sinkFilterViewSink);
            jp.selvonia.moru.ui.main.retouch.RetouchView.RetouchViewBindingObject.setSink(this.retouch, sinkRetouchViewSink);
            jp.selvonia.moru.ui.main.shutter.ShutterView.ShutterViewBindingObject.setSink(this.shutter, sinkShutterViewSink);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            jp.selvonia.moru.ui.main.shutter.ShutterView.ShutterViewBindingObject.setIsTimerRunning(this.shutter, shutterViewModelIsTimerRunningGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Gets null when the model or its height field is null.
            jp.selvonia.moru.ui.main.bottom_control.BottomControlWhiteView.BottomControlWhiteViewBindingObject.setHeight(this.viewBottomControlWhiteBackground, modelShutterPositionCriterionViewHeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sink
        jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink sink = mSink;
        // sink != null
        boolean sinkJavaLangObjectNull = false;



        // mSink is read once into a local, so a concurrent setSink cannot swap the target between
        // the null check and the call; with a null sink the click does nothing.
        sinkJavaLangObjectNull = (sink) != (null);
        if (sinkJavaLangObjectNull) {




            // Source ids come from the callback constructors: 1 is the close button and 2 the
            // audition button; any other id is ignored.
            switch(sourceId) {
                case 1: {
                    // sink.onCloseButtonClicked()
                    sink.onCloseButtonClicked();
                    break;
                }
                case 2: {
                    // sink.onAbemaAuditionButtonClicked()
                    sink.onAbemaAuditionButtonClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.shutterViewModel.isTimerRunning
        flag 1 (0x2L): model.shutterPositionCriterionViewHeight
        flag 2 (0x4L): model
        flag 3 (0x8L): sink
        flag 4 (0x10L): null
    flag mapping end*/
}
