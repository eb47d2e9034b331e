/*
 * Binds a terms-of-use screen to an OnBoardingChecksViewModel. The view model's URL goes to the
 * web view, its SwitchBindable goes to the checkbox, and its observable Boolean sets the
 * visibility of a mask view, while taps on the next button call onTapTermsOfUseNext. setViewModel,
 * invalidateAll and the observable callbacks record work as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * those bits select. Local field id 0 is the Boolean field (bit 0x1) and id 1 is the bindable (bit
 * 0x2), the reverse of the layout order.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets the single OnClickListener with source id 1 deliver
 * clicks to _internalCallbackOnClick.
 */
public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings relies only on the layout's own
     * bound views.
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
    /**
     * Plain view whose visibility follows showTermsOfServiceNextDisableMask.
     */
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views: index 0 root layout, 1 web view, 2 checkbox, 3 next button, 4 mask view,
        // as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers registration slots 0 (mask field) and 1 (bindable).
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.onboardingchecks.MoruCheckBox) bindings[2]
            , (jp.selvonia.moru.ui.common.GradationButton) bindings[3]
            , (jp.selvonia.moru.ui.common.MoruWebView) bindings[1]
            );
        // Removes the tags mapBindings used to locate these views.
        this.fragmentTermsOfUseCheckbox.setTag(null);
        this.fragmentTermsOfUseNext.setTag(null);
        this.fragmentTermsOfUseWebview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, which every branch of executeBindings accepts, so the first
        // pass fills all views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing is enough, since 0x8 falls inside 0xc, 0xd, 0xe and
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the view model; anything else is rejected with false.
        if (13 == variableId) {
            setViewModel((jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so the URL, the mask and the bindable are all
            // reread. It is not in 0x8, so the listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        // Announces property 13 on this binding before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows updateRegistration: 0 is the Boolean field and 1 is the
        // SwitchBindable. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTermsOfServiceNextDisableMask((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTermsOfUseCheckBindable((jp.selvonia.moru.util.switchview.SwitchBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTermsOfServiceNextDisableMask(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTermsOfServiceNextDisableMask, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the mask dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsOfUseCheckBindable(jp.selvonia.moru.util.switchview.SwitchBindable ViewModelTermsOfUseCheckBindable, int fieldId) {
        // Same rule for the bindable: fieldId 0 sets 0x2, anything else is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set during this pass trigger
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.selvonia.moru.util.switchview.SwitchBindable viewModelTermsOfUseCheckBindable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTermsOfServiceNextDisableMask = null;
        java.lang.Boolean viewModelShowTermsOfServiceNextDisableMaskGet = null;
        int viewModelShowTermsOfServiceNextDisableMaskViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTermsOfServiceNextDisableMask = false;
        java.lang.String viewModelTermsOfUseUrl = null;
        jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the mask-field bit plus 0x4 and 0x8. Example: the field notifies, 0x1 is set,
            // and 0x1 & 0xd is nonzero, so the mask is recomputed. 0x1 & 0xe and 0x1 & 0xc are 0,
            // so the checkbox and URL stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTermsOfServiceNextDisableMask
                        viewModelShowTermsOfServiceNextDisableMask = viewModel.getShowTermsOfServiceNextDisableMask();
                    }
                    // Registering even a null value detaches the listener from a previous view
                    // model's field.
                    updateRegistration(0, viewModelShowTermsOfServiceNextDisableMask);


                    // A missing view model or field leaves the Boolean null. safeUnbox maps that
                    // to false, so the mask becomes GONE.
                    if (viewModelShowTermsOfServiceNextDisableMask != null) {
                        // read viewModel.showTermsOfServiceNextDisableMask.get()
                        viewModelShowTermsOfServiceNextDisableMaskGet = viewModelShowTermsOfServiceNextDisableMask.get();
                    }
                    // read ViewModel.showTermsOfServiceNextDisableMask.get()).booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTermsOfServiceNextDisableMask = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTermsOfServiceNextDisableMaskGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTermsOfServiceNextDisableMask) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.showTermsOfServiceNextDisableMask.get()).booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowTermsOfServiceNextDisableMaskViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTermsOfServiceNextDisableMask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is the bindable bit plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsOfUseCheckBindable
                        viewModelTermsOfUseCheckBindable = viewModel.getTermsOfUseCheckBindable();
                    }
                    // Watches the current bindable in slot 1, or stops watching when it is null.
                    updateRegistration(1, viewModelTermsOfUseCheckBindable);
            }
            // The URL String is not observed, so only a new view model or a full invalidate (0xc)
            // reloads it.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.termsOfUseUrl
                        viewModelTermsOfUseUrl = viewModel.getTermsOfUseUrl();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The checkbox adapter also receives null when there is no view model.
            jp.selvonia.moru.ui.onboardingchecks.MoruCheckBox.setSwitchBindable(this.fragmentTermsOfUseCheckbox, viewModelTermsOfUseCheckBindable);
        }
        // Attached only on a full invalidate. The listener looks up mViewModel when clicked, so it
        // stays valid across setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentTermsOfUseNext.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sends the URL, possibly null, to the web view's static href adapter.
            jp.selvonia.moru.ui.common.MoruWebView.TransitionForbiddenWebViewBindingObject.setHref(this.fragmentTermsOfUseWebview, viewModelTermsOfUseUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // true gives VISIBLE, false gives GONE.
            this.mboundView4.setVisibility(viewModelShowTermsOfServiceNextDisableMaskViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel viewModel = mViewModel;



        // One read of mViewModel keeps the null check and the call on the same object. Without a
        // view model the click is ignored, and sourceId is unused because there is one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTapTermsOfUseNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTermsOfServiceNextDisableMask
        flag 1 (0x2L): viewModel.termsOfUseCheckBindable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showTermsOfServiceNextDisableMask.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showTermsOfServiceNextDisableMask.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
