/*
 * Puts the title and message string resources of a PermissionErrorDialogViewModel into two
 * TextViews that have no ids. setViewModel stores the model, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits, reads both resource ids from the model
 * and calls setText. The constructor starts with a full rebind, so the first pass runs even if no
 * model change came first.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Binds the title and message string resources of a PermissionErrorDialogViewModel. Dirty bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class DialogPermissionErrorBindingImpl extends DialogPermissionErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id, so it is listed here at slot 3. The title and message views
        // fill slots 1 and 2 without ids, and the root takes slot 0, for 4 slots in all.
        sViewsWithIds.put(R.id.navigateToSettingButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPermissionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPermissionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rebind. With a null model, that pass reads nothing and
                // leaves the texts as they are.
                mDirtyFlags = 0x2L;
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
        // 13 is the variable id this binding accepts. Any other id returns false, so the caller
        // knows the value was not taken.
        if (13 == variableId) {
            setViewModel((jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 13 is used to notify listeners of the property change before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        int viewModelTitleStringResId = 0;
        int viewModelMessageStringResId = 0;
        jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits, so a setViewModel (0x1) or a full rebind (0x2) each
        // reloads the texts; for example, flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleStringResId
                    viewModelTitleStringResId = viewModel.getTitleStringResId();
                    // read viewModel.messageStringResId
                    viewModelMessageStringResId = viewModel.getMessageStringResId();
                }
        }
        // batch finished
        // A model with no texts leaves the views as they are: a string resource id of 0 is none.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // api target 1

            this.mboundView1.setText(viewModelTitleStringResId);
            this.mboundView2.setText(viewModelMessageStringResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
