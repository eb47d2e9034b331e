/*
 * Binds a shutter control layout to a ShutterViewModel and a ShutterViewSink. Four image buttons
 * forward clicks to the sink, the view drawn with ic_close_light shows while the model's timer
 * flag is true, an ImageView loads the model's photo-library URI, and three buttons follow the
 * model's background mode. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and reapplies
 * only the views whose bits are set. Each model ObservableField is watched in a numbered slot, and
 * onFieldChange maps that slot number back to its bit.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Implementing the listener interface lets each click listener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ViewShutterBindingImpl extends ViewShutterBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the photo-library view needs an id mapping: it lands in slot 7 of the bindings
        // array, which the constructor passes to the superclass as the RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shutter_photo_library, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets the same ic_close_light drawable as both its gray and white drawable, and takes its
     * visibility from the model's timer flag.
     */
    @NonNull
    private final jp.selvonia.moru.util.MoruImageView mboundView2;
    /**
     * Target of ShutterView's loadImage with the model's photo-library URI.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // click listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Source ids: mCallback24 is 1, mCallback25 is 2, mCallback26 is 3 and mCallback27 is 4.
     * executeBindings attaches them to the shutter, photo-library, retouch and filter buttons, and
     * the id picks the sink method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewShutterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree, taking slot 7 from sViewsWithIds.
        // The private constructor then splits the slots between the superclass and this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewShutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the timer flag, 1 for the background mode
        // and 2 for the photo URI, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (jp.selvonia.moru.util.MoruImageView) bindings[6]
            , (jp.selvonia.moru.util.MoruImageView) bindings[3]
            , (jp.selvonia.moru.util.MoruImageView) bindings[5]
            , (jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field, and setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.selvonia.moru.util.MoruImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewShutterShowFilter.setTag(null);
        this.viewShutterShowPhotoLibrary.setTag(null);
        this.viewShutterShowRetouch.setTag(null);
        this.viewShutterShutterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 4);
        mCallback25 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        mCallback26 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 3);
        mCallback24 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // Setting only 0x20 makes the first executeBindings pass apply the fixed drawables and
        // listeners as well as every model-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x20 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x10 left by setSink alone, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the model and id 10 the sink, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.shutter.ShutterViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.shutter.ShutterViewSink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.shutter.ShutterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new model makes the next pass
            // reread and re-register all three of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.shutter.ShutterViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // Bit 0x10 is in no mask, so a new sink changes no view. Clicks read mSink when they
            // happen, so the new sink takes effect at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsTimerRunning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundMode((androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode>) object, fieldId);
            case 2 :
                return onChangeModelPhotoLibraryImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsTimerRunning(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsTimerRunning, int fieldId) {
        // fieldId 0 is the id an ObservableField reports a whole-value change with. Only that id
        // sets the bit, and returning true asks the base class to schedule a rebind.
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
    private boolean onChangeModelPhotoLibraryImageUri(androidx.databinding.ObservableField<android.net.Uri> ModelPhotoLibraryImageUri, int fieldId) {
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
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsTimerRunningViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsTimerRunning1 = null;
        java.lang.Boolean modelIsTimerRunningGet = null;
        jp.selvonia.moru.ui.main.shutter.ShutterViewModel model = mModel;
        jp.selvonia.moru.ui.main.shutter.ShutterViewSink sink = mSink;
        android.net.Uri modelPhotoLibraryImageUriGet = null;
        jp.selvonia.moru.ui.main.state.BackgroundMode modelBackgroundMode = null;
        androidx.databinding.ObservableField<android.net.Uri> modelPhotoLibraryImageUri = null;
        androidx.databinding.ObservableField<jp.selvonia.moru.ui.main.state.BackgroundMode> modelBackgroundMode1 = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet = false;

        // 0x2f covers every bit that needs a read of the model: 0x20, 0x8, 0x4, 0x2 and 0x1.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full rebind, model replaced or timer flag changed. For example, a timer-flag
            // change alone gives 0x1, so only this block runs and the photo URI and background
            // mode are not reread.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.isTimerRunning
                        modelIsTimerRunning1 = model.isTimerRunning();
                    }
                    // Registering the current field, or null, swaps what slot 0 watches, so a
                    // replaced model's old field stops driving this binding.
                    updateRegistration(0, modelIsTimerRunning1);


                    // A missing model or field leaves the Boolean null, and safeUnbox turns null
                    // into false, so the view ends INVISIBLE and keeps its layout space.
                    if (modelIsTimerRunning1 != null) {
                        // read model.isTimerRunning.get()
                        modelIsTimerRunningGet = modelIsTimerRunning1.get();
                    }


                    // read safeUnbox(model.isTimerRunning.get())
                    androidXDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsTimerRunningGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(model.isTimerRunning.get()) ? View.VISIBLE : View.INVISIBLE
                    modelIsTimerRunningViewVISIBLEViewINVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxModelIsTimerRunningGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x2a is full rebind, model replaced or background mode changed. With no model the
            // mode stays null and null is passed to setBackgroundMode.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (model != null) {
                        // read model.backgroundMode
                        modelBackgroundMode1 = model.getBackgroundMode();
                    }
                    updateRegistration(1, modelBackgroundMode1);


                    if (modelBackgroundMode1 != null) {
                        // read model.backgroundMode.get()
                        modelBackgroundMode = modelBackgroundMode1.get();
                    }
            }
            // 0x2c is full rebind, model replaced or photo URI changed. With no model or field, a
            // null URI is passed to loadImage.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (model != null) {
                        // read model.photoLibraryImageUri
                        modelPhotoLibraryImageUri = model.getPhotoLibraryImageUri();
                    }
                    updateRegistration(2, modelPhotoLibraryImageUri);


                    if (modelPhotoLibraryImageUri != null) {
                        // read model.photoLibraryImageUri.get()
                        modelPhotoLibraryImageUriGet = modelPhotoLibraryImageUri.get();
                    }
            }
        }

        // Only a full rebind applies the fixed drawables and click listeners, because none of them
        // depend on the model. A later setModel therefore leaves them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.mboundView2, R.drawable.ic_close_light);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.mboundView2, R.drawable.ic_close_light);
            this.viewShutterShowFilter.setOnClickListener(mCallback27);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewShutterShowFilter, R.drawable.ic_w_filters_white);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewShutterShowFilter, R.drawable.ic_w_filters_dark);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewShutterShowPhotoLibrary, R.drawable.ic_w_imgs_white);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewShutterShowPhotoLibrary, R.drawable.ic_w_imgs_dark);
            this.viewShutterShowPhotoLibrary.setOnClickListener(mCallback25);
            this.viewShutterShowRetouch.setOnClickListener(mCallback26);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setGrayDrawable(this.viewShutterShowRetouch, R.drawable.ic_w_face_improvements_white);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setWhiteDrawable(this.viewShutterShowRetouch, R.drawable.ic_w_face_improvements_dark);
            this.viewShutterShutterButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Applied after the reads, so the visibility computed above is the one for the current
            // model state.
            this.mboundView2.setVisibility(modelIsTimerRunningViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            jp.selvonia.moru.ui.main.shutter.ShutterView.ShutterViewBindingObject.loadImage(this.mboundView4, modelPhotoLibraryImageUriGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // All three buttons get the same mode, which is null when there is no model.
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewShutterShowFilter, modelBackgroundMode);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewShutterShowPhotoLibrary, modelBackgroundMode);
            jp.selvonia.moru.util.MoruImageView.MoruImageViewBindingObject.setBackgroundMode(this.viewShutterShowRetouch, modelBackgroundMode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sink
        jp.selvonia.moru.ui.main.shutter.ShutterViewSink sink = mSink;
        // sink != null
        boolean sinkJavaLangObjectNull = false;



        // The sink is read once into a local, so a setSink call between the null check and the
        // call cannot change which sink is used. With no sink, clicks are ignored, and an unknown
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {


                    sink.onShutterButtonClicked();
                }
                break;
            }
            case 2: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {


                    sink.onShowPhotoLibraryClicked();
                }
                break;
            }
            case 3: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {


                    sink.onShowRetouchClicked();
                }
                break;
            }
            case 4: {
                // sink != null
                sinkJavaLangObjectNull = (sink) != (null);
                if (sinkJavaLangObjectNull) {


                    sink.onShowFilterClicked();
                }
                break;
            }
        }
    }
}
