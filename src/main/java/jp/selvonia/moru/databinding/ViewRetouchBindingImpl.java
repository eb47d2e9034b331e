/*
 * Holds the retouch panel's two inputs and copies them into the list view and the strength view
 * during the library's binding pass. Each setter records a dirty bit under the instance lock and
 * then requests a rebind. Later, executeBindings takes and clears the bits and pushes only the
 * inputs whose bits are set, through the static setModel and setSink adapters on each child. The
 * constructor maps the views and calls invalidateAll, so the first pass pushes both inputs even
 * while they are still null.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Pushes RetouchViewModel and RetouchViewSink into the two child views. Dirty bits: 0x1 is the
 * model, 0x2 the sink, and 0x4 the initial pass.
 */
public class ViewRetouchBindingImpl extends ViewRetouchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 is found by its id. The other slots come from the binding tags on the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_retouch_invisible_criteria, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRetouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root ConstraintLayout, 1 the strength view, 2 the list view
        // and 3 the criteria view. These indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRetouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (jp.selvonia.moru.ui.main.retouch.RetouchListView) bindings[2]
            , (jp.selvonia.moru.ui.main.retouch.RetouchStrengthView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapping used on the bound views. setRootTag then records this
        // binding on the root, so a later bind() on the same view returns it.
        this.mboundView0.setTag(null);
        this.viewRetouchList.setTag(null);
        this.viewRetouchStrength.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 instead of adding to them. Because 0x4 falls
                // inside both masks in executeBindings (0x5 and 0x6), the pass pushes both inputs.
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
        // Lets generic callers set inputs by id: 3 goes to setModel and 10 to setSink. Any other
        // id returns false and changes nothing. An object of the wrong type for id 3 or 10 throws
        // ClassCastException.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that lands during a pass survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSink(@Nullable jp.selvonia.moru.ui.main.retouch.RetouchViewSink Sink) {
        this.mSink = Sink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind
        // through this method.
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
        jp.selvonia.moru.ui.main.retouch.RetouchViewSink sink = mSink;

        // For example, after setModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, both
        // children get the model; since 0x1 & 0x6 is zero, the sink calls are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            jp.selvonia.moru.ui.main.retouch.RetouchListView.RetouchListViewBindingObject.setModel(this.viewRetouchList, model);
            jp.selvonia.moru.ui.main.retouch.RetouchStrengthView.RetouchStrengthViewBindingObject.setModel(this.viewRetouchStrength, model);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.selvonia.moru.ui.main.retouch.RetouchListView.RetouchListViewBindingObject.setSink(this.viewRetouchList, sink);
            jp.selvonia.moru.ui.main.retouch.RetouchStrengthView.RetouchStrengthViewBindingObject.setSink(this.viewRetouchStrength, sink);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): sink
        flag 2 (0x4L): null
    flag mapping end*/
}
