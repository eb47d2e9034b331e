/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView, and hands that list to the
 * base class as its only named view. A FilterViewModel and a FilterViewSink can be passed in
 * through setVariable. However, setModel and setSink only store them, and executeBindings only
 * clears the dirty flags, so neither variable ever updates a view. Construction maps two views
 * from the root, clears their tags and schedules one rebind.
 */
package jp.selvonia.moru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public class ViewFilterListBindingImpl extends ViewFilterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and stored at index 1 of the bindings array, which is why
        // the private constructor casts bindings[1] to RecyclerView.
        sViewsWithIds.put(R.id.view_filter_debug_list, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewFilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, so onFieldChange is
        // never given a slot and simply returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // 3: model, 10: sink
        if (3 == variableId) {
            setModel((jp.selvonia.moru.ui.main.filterselection.FilterViewModel) variable);
        }
        else if (10 == variableId) {
            setSink((jp.selvonia.moru.ui.main.filterselection.FilterViewSink) variable);
        }
        else {
            // Any id other than 3 (model) or 10 (sink) returns false, telling the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewModel Model) {
        // Only the field is set: no dirty bit, no property notification and no rebind, because the
        // layout reads nothing from the model.
        this.mModel = Model;
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.filterselection.FilterViewSink Sink) {
        this.mSink = Sink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
