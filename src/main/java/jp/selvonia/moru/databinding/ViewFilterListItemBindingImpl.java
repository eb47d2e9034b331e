/*
 * Binds one filter list item: a ConstraintLayout root, a face view, a selection ImageView and a
 * name text view, driven by a FilterListItemViewModel and a FilterViewSink. Replacing either
 * variable, or a change in one of the model's four observables (resourceId, filterInfo, selected,
 * filterNameColor), ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes
 * and clears the flags, re-reads only the affected observables, re-registers listeners on them and
 * pushes the values to the views. A click on the root passes through mCallback1 into
 * _internalCallbackOnClick, which hands the model's current FilterInfo to the sink.
 */
package jp.selvonia.moru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets mCallback1 route clicks on the root back to
 * _internalCallbackOnClick, with source id 1.
 */
public class ViewFilterListItemBindingImpl extends ViewFilterListItemBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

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
     * This view is set to VISIBLE when model.selected is true and to GONE otherwise, including
     * when there is no model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public ViewFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots watched, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceView) bindings[1]
            , (jp.selvonia.moru.util.OriginalFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewFilterListItemFace.setTag(null);
        this.viewFilterListItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first executeBindings, which sees the 0x40 bit,
        // attaches a listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask that executeBindings tests (0x5f, 0x51, 0x52,
                // 0x54, 0x58, 0x50, 0x40) includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the all-ones starting value of mDirtyFlags, until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: model, 10: sink
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.filterselection.FilterViewSink) variable);
        }
        else {
            // Any id other than 3 or 10 is rejected, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 marks a new model. It appears in masks 0x51, 0x52, 0x54, 0x58 and 0x50, so a
            // new model re-reads all four observables and also rebinds the face view's model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding's bindable model property, using the same id 3 that
        // setVariable maps to the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            // 0x20 is in no mask that executeBindings tests, so a new sink updates no view. The
            // click handler reads mSink at the moment of the click instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 is
        // resourceId, 1 filterInfo, 2 selected and 3 filterNameColor. Returning true reports that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResourceId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelFilterInfo((androidx.databinding.ObservableField<jp.selvonia.moru.data.FilterInfo>) object, fieldId);
            case 2 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelFilterNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResourceId(androidx.databinding.ObservableField<java.lang.Integer> ModelResourceId, int fieldId) {
        // Only fieldId 0 sets the bit for resourceId (0x1); any other id returns false and leaves
        // the flags unchanged. The same rule applies in the three handlers that follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterInfo(androidx.databinding.ObservableField<jp.selvonia.moru.data.FilterInfo> ModelFilterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterNameColor(androidx.databinding.ObservableField<java.lang.Integer> ModelFilterNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.Integer> modelResourceId = null;
            int androidxDatabindingViewDataBindingSafeUnboxModelResourceIdInt = 0;
            java.lang.String modelFilterInfoDisplayName = null;
            jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel model = mModel;
            int viewVISIBLEViewGONE = 0;
            androidx.databinding.ObservableBoolean modelSelected = null;
            int androidxDatabindingViewDataBindingSafeUnboxModelFilterNameColor = 0;
            androidx.databinding.ObservableField<java.lang.Integer> modelFilterNameColor = null;
            androidx.databinding.ObservableField<jp.selvonia.moru.data.FilterInfo> modelFilterInfo = null;
            java.lang.Integer modelResourceIdGet = null;
            java.lang.Integer modelFilterNameColorGet = null;
            jp.selvonia.moru.data.FilterInfo modelFilterInfoGet = null;
            boolean modelSelectedGet = false;

        // 0x5f covers the four observable bits, the model bit and the invalidate bit, so only a
        // change of sink alone (0x20) skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a change to resourceId sets 0x1, so dirtyFlags & 0x51 is nonzero and only
            // this block and the face image update run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.resourceId
                        modelResourceId = model.getResourceId();
                    }
                    // Slot 0 is re-registered even when modelResourceId is null, so the listener
                    // always follows the current model's field.
                    updateRegistration(0, modelResourceId);
                    // A missing model, field or value leaves modelResourceIdGet null, and
                    // safeUnbox turns that null into 0, so the face view then receives 0.
                    if (modelResourceId != null) {
                        // read model.resourceId.get()
                        modelResourceIdGet = modelResourceId.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.resourceId.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelResourceIdInt = androidx.databinding.ViewDataBinding.safeUnbox(modelResourceIdGet);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.filterInfo
                        modelFilterInfo = model.getFilterInfo();
                    }
                    updateRegistration(1, modelFilterInfo);
                    if (modelFilterInfo != null) {
                        // read model.filterInfo.get()
                        modelFilterInfoGet = modelFilterInfo.get();
                    }


                    // If there is no FilterInfo, the display name stays null and the text view is
                    // given null.
                    if (modelFilterInfoGet != null) {
                        // read model.filterInfo.get().getDisplayName()
                        modelFilterInfoDisplayName = modelFilterInfoGet.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    updateRegistration(2, modelSelected);
                    if (modelSelected != null) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
                // This repeats the enclosing test. 0x100 or 0x80 records, in the local copy of the
                // flags only, which way selected went.
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read model.selected.get() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // A null color field or value unboxes to 0, which setTextColor below applies
                    // as a fully transparent color.
                    if (model != null) {
                        // read model.filterNameColor
                        modelFilterNameColor = model.getFilterNameColor();
                    }
                    updateRegistration(3, modelFilterNameColor);
                    if (modelFilterNameColor != null) {
                        // read model.filterNameColor.get()
                        modelFilterNameColorGet = modelFilterNameColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.filterNameColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelFilterNameColor = androidx.databinding.ViewDataBinding.safeUnbox(modelFilterNameColorGet);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes after construction, so the listener is attached only when
            // 0x40 is set and is not reattached for model or sink changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceView.FaceSelectionViewBindingObject.setImagePath(this.viewFilterListItemFace, androidxDatabindingViewDataBindingSafeUnboxModelResourceIdInt);
        }
        // 0x50 leaves out the observable bits, so the face view's model is rebound only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceView.FaceSelectionViewBindingObject.setModel(this.viewFilterListItemFace, model);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFilterListItemText, modelFilterInfoDisplayName);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.viewFilterListItemText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelFilterNameColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel model = mModel;
        // model.filterInfo
        androidx.databinding.ObservableField<jp.selvonia.moru.data.FilterInfo> modelFilterInfo = null;
        // sink
        jp.selvonia.moru.ui.main.filterselection.FilterViewSink sink = mSink;
        // sink != null
        boolean sinkJavaLangObjectNull = false;
        // sink.onFilterClicked(model.filterInfo.get())
        jp.selvonia.moru.data.FilterInfo modelFilterInfoGet = null;



        // mModel and mSink were copied into locals above, so a setter running at the same time
        // cannot swap them partway through. Nothing is sent when the sink, the model or its
        // filterInfo field is null.
        sinkJavaLangObjectNull = (sink) != (null);
        if (sinkJavaLangObjectNull && model != null) {
            // read model.filterInfo
            modelFilterInfo = model.getFilterInfo();
            if (modelFilterInfo != null) {
                // read model.filterInfo.get()
                modelFilterInfoGet = modelFilterInfo.get();
                // The sink receives the FilterInfo held at the moment of the click, which may be
                // null, and not the value last bound to the text.
                sink.onFilterClicked(modelFilterInfoGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
