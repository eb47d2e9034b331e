/*
 * Binds the face part of a filter list item: a FrameLayout root holding an image, a circle view
 * and an overlay image. Only the model's selected observable drives the views. A call to setModel
 * or a change in selected sets a dirty bit, and executeBindings re-reads selected, re-registers
 * its listener, and shows the circle and overlay when it is true or sets both to GONE otherwise.
 * The resourceId variable is only stored, and the image view is held for callers without being
 * bound.
 */
package jp.selvonia.moru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public class ViewFilterListItemFaceBindingImpl extends ViewFilterListItemFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and stored at index 3 of the bindings array, which the
        // constructor passes on as viewFaceSelectionItemImage.
        sViewsWithIds.put(R.id.view_face_selection_item_image, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewFilterListItemFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterListItemFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots watched; slot 0 holds model.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewFilterListItemFaceCircle.setTag(null);
        this.viewFilterListItemFaceOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the mask 0xb (0x8 | 0x2 | 0x1), so invalidating forces the
                // visibility pass.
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
        // 3: model, 5: resourceId
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel) variable);
        }
        else if (5 == variableId) {
            // The (int) cast unboxes an Integer, so passing null throws NullPointerException and
            // passing a value that is not an Integer throws ClassCastException.
            setResourceId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a new model and is part of mask 0xb, so the new model's selected value is
            // read and its listener registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setResourceId(int ResourceId) {
        // Only the field is set: no dirty bit and no rebind, and executeBindings never reads
        // mResourceId.
        this.mResourceId = ResourceId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            androidx.databinding.ObservableBoolean modelSelected = null;
            jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel model = mModel;
            int viewVISIBLEViewGONE = 0;
            boolean modelSelectedGet = false;

        // Example: selected changes to false, setting 0x1. selected then reads false, so both the
        // circle and the overlay become GONE. With no model, selected stays false and the result
        // is the same.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    updateRegistration(0, modelSelected);
                    if (modelSelected != null) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
                // This repeats the outer test. 0x20 or 0x10 records, in the local copy of the
                // flags only, which way selected went.
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read model.selected.get() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = (modelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The circle and the overlay always receive the same visibility.
            this.viewFilterListItemFaceCircle.setVisibility(viewVISIBLEViewGONE);
            this.viewFilterListItemFaceOverlay.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
