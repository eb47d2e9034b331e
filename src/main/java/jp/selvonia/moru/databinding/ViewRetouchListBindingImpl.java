/*
 * Connects the six retouch items to their inputs. During a binding pass it reads one
 * RetouchItemBindableState per item from the model and passes it to that item's static setState
 * adapter. On the first pass, or a full pass, it also attaches six click listeners. Each listener
 * carries a source id from 1 to 6 and calls back into _internalCallbackOnClick, which maps the id
 * to a RetouchType and forwards it to the sink that is current at click time. Item state is
 * refreshed by rebinding, while the sink is picked up by reading the field.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the six retouch items to their states in RetouchViewModel, and each item's click to
 * RetouchViewSink.onRetouchClicked with its type. Dirty bits: 0x1 model, 0x2 sink, 0x4 full rebind.
 */
public class ViewRetouchListBindingImpl extends ViewRetouchListBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here, so every slot comes from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Like the other five listeners, this one is created once in the constructor and never
     * replaced. It holds this binding rather than the sink, so a new sink needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRetouchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven slots: 0 is the root ConstraintLayout and 1 to 6 are the items. The private
        // constructor decides which slot becomes which field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRetouchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 5, so it becomes the glossy-hair field. The setTag calls
        // and the listener wiring below refer to fields, not slots.
        super(bindingComponent, root, 0
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[1]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[2]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[3]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[4]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[6]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListItemView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRetouchListItemAll.setTag(null);
        this.viewRetouchListItemBeautifulSkin.setTag(null);
        this.viewRetouchListItemEyeEnlargement.setTag(null);
        this.viewRetouchListItemFaceSlimming.setTag(null);
        this.viewRetouchListItemSparklyEyes.setTag(null);
        this.viewRetouchListItemGlossyHair.setTag(null);
        // Records this binding on the root view, so a later bind() on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // These source ids must match the cases in _internalCallbackOnClick: 1 All, 2
        // BeautifulSkin, 3 EyeEnlargement, 4 FaceSlimming, 5 SparklyEyes, 6 GlossyHair.
        // executeBindings attaches the listeners so that each id sits on the item of the same
        // type.
        mCallback31 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        mCallback32 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 3);
        mCallback33 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 4);
        mCallback34 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 5);
        mCallback35 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 6);
        // Called after the listeners exist, because the full pass this schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Since 0x4 is inside the 0x5 mask and is
                // also tested alone, the pass redoes both the item states and the listeners.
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
        // Id 3 goes to setModel and id 10 to setSink. Any other id returns false, and an object of
        // the wrong type throws ClassCastException.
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
            // Set under the lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.retouch.RetouchViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings, so a sink change alone produces a
            // pass that does nothing. Clicks still pick up the new sink by reading mSink.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means each pending change is pushed exactly
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.selvonia.moru.ui.main.retouch.RetouchViewModel model = mModel;
        // All six locals start null, so a null model sends null to every item instead of keeping
        // what each item had before.
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelAll = null;
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelBeautifulSkin = null;
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelEyeEnlargement = null;
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelFaceSlimming = null;
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelSparklyEyes = null;
        jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState modelGlossyHair = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the model is null, every state stays null and the block below still passes
                // those nulls to the items.
                if (model != null) {
                    // read model.all
                    modelAll = model.getAll();
                    // read model.beautifulSkin
                    modelBeautifulSkin = model.getBeautifulSkin();
                    // read model.eyeEnlargement
                    modelEyeEnlargement = model.getEyeEnlargement();
                    // read model.faceSlimming
                    modelFaceSlimming = model.getFaceSlimming();
                    // read model.sparklyEyes
                    modelSparklyEyes = model.getSparklyEyes();
                    // read model.glossyHair
                    modelGlossyHair = model.getGlossyHair();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, setModel alone leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero, all
            // six states are read and pushed; since 0x1 & 0x4 is zero, the listeners are left as
            // they are.
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemAll, modelAll);
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemBeautifulSkin, modelBeautifulSkin);
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemEyeEnlargement, modelEyeEnlargement);
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemFaceSlimming, modelFaceSlimming);
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemSparklyEyes, modelSparklyEyes);
            jp.selvonia.moru.ui.main.retouch.RetouchListItemView.RetouchListItemViewBindingObject.setState(this.viewRetouchListItemGlossyHair, modelGlossyHair);
        }
        // Listeners are attached only when 0x4 is set, that is, on the first pass or after
        // invalidateAll. Model changes never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.viewRetouchListItemAll.setOnClickListener(mCallback30);
            this.viewRetouchListItemBeautifulSkin.setOnClickListener(mCallback31);
            this.viewRetouchListItemEyeEnlargement.setOnClickListener(mCallback32);
            this.viewRetouchListItemFaceSlimming.setOnClickListener(mCallback33);
            this.viewRetouchListItemSparklyEyes.setOnClickListener(mCallback34);
            this.viewRetouchListItemGlossyHair.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sink
        jp.selvonia.moru.ui.main.retouch.RetouchViewSink sink = mSink;
        // Clicks that arrive with no sink are dropped.
        if ((sink) != (null)) {
            // sourceId is the id given to the listener in the constructor. An id outside 1 to 6
            // matches no case, so the click does nothing.
            switch(sourceId) {
                case 1: {
                    // sink.onRetouchClicked(RetouchType.All)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.All);
                    break;
                }
                case 2: {
                    // sink.onRetouchClicked(RetouchType.BeautifulSkin)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.BeautifulSkin);
                    break;
                }
                case 3: {
                    // sink.onRetouchClicked(RetouchType.EyeEnlargement)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.EyeEnlargement);
                    break;
                }
                case 4: {
                    // sink.onRetouchClicked(RetouchType.FaceSlimming)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.FaceSlimming);
                    break;
                }
                case 5: {
                    // sink.onRetouchClicked(RetouchType.SparklyEyes)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.SparklyEyes);
                    break;
                }
                case 6: {
                    // sink.onRetouchClicked(RetouchType.GlossyHair)
                    sink.onRetouchClicked(jp.selvonia.moru.ui.main.state.RetouchType.GlossyHair);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): sink
        flag 2 (0x4L): null
    flag mapping end*/
}
