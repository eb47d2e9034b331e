/*
 * Binds a privacy-policy screen to an OnBoardingChecksViewModel. The view model's URL goes to the
 * web view, its SwitchBindable goes to the checkbox, and its observable Boolean sets the
 * visibility of a mask view, while taps on the next button call onTapPrivacyPolicyStart. Pending
 * work is kept as bits in mDirtyFlags: setViewModel, invalidateAll and the observable-change
 * callbacks set bits and request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views the bits reach. The two observables are registered under
 * local field ids 0 and 1, which onFieldChange maps back to dirty bits 0x1 and 0x2.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the single OnClickListener built with source id 1
 * hands clicks back to _internalCallbackOnClick.
 */
public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings works only from the layout's own bound views,
     * with no included layouts and no extra id-only views.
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
     * Plain view whose visibility follows showPrivacyPolicyNextDisableMask.
     */
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 views. The private constructor reads them by index: 0 root
        // layout, 1 web view, 2 checkbox, 3 next button, 4 mask view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two updateRegistration slots, 0 and 1, used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (jp.selvonia.moru.ui.onboardingchecks.MoruCheckBox) bindings[2]
            , (jp.selvonia.moru.ui.common.GradationButton) bindings[3]
            , (jp.selvonia.moru.ui.common.MoruWebView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.fragmentPrivacyPolicyCheckbox.setTag(null);
        this.fragmentPrivacyPolicyNext.setTag(null);
        this.fragmentPrivacyPolicyWebview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view's tag so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback23 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees bit 0x8 and fills every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses no work, because 0x8 is inside every mask
                // executeBindings tests (0xc, 0xd, 0xe, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set. That includes the all-ones
            // starting value of mDirtyFlags, until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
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
            // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so a new view model rereads the URL, the
            // bindable and the mask. It is not in 0x8, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 13 has changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the SwitchBindable and 1 is the Boolean field, the same order as the
        // updateRegistration calls. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyPolicyBindable((jp.selvonia.moru.util.switchview.SwitchBindable) object, fieldId);
            case 1 :
                return onChangeViewModelShowPrivacyPolicyNextDisableMask((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicyBindable(jp.selvonia.moru.util.switchview.SwitchBindable ViewModelPrivacyPolicyBindable, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the checkbox dirty. Any other
        // property id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPrivacyPolicyNextDisableMask(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPrivacyPolicyNextDisableMask, int fieldId) {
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
        // Copies and zeroes the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPrivacyPolicyNextDisableMaskViewVISIBLEViewGONE = 0;
        jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPrivacyPolicyNextDisableMask = null;
        jp.selvonia.moru.util.switchview.SwitchBindable viewModelPrivacyPolicyBindable = null;
        java.lang.Boolean viewModelShowPrivacyPolicyNextDisableMaskGet = null;
        java.lang.String viewModelPrivacyPolicyUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPrivacyPolicyNextDisableMask = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view-model bit or the full-invalidate bit. The URL is a plain String with
            // no observer, so only these two bits refresh it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privacyPolicyUrl
                        viewModelPrivacyPolicyUrl = viewModel.getPrivacyPolicyUrl();
                    }
            }
            // Example: the bindable notifies, onFieldChange sets 0x1, and 0x1 & 0xd is nonzero, so
            // the checkbox is rebound. 0x1 & 0xc and 0x1 & 0xe are both 0, so the URL and mask are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyPolicyBindable
                        viewModelPrivacyPolicyBindable = viewModel.getPrivacyPolicyBindable();
                    }
                    // Registers even when the value is null, so swapping to a null view model
                    // drops the listener on the old bindable.
                    updateRegistration(0, viewModelPrivacyPolicyBindable);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPrivacyPolicyNextDisableMask
                        viewModelShowPrivacyPolicyNextDisableMask = viewModel.getShowPrivacyPolicyNextDisableMask();
                    }
                    // Re-registers slot 1 so later set calls on the Boolean field come back
                    // through onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelShowPrivacyPolicyNextDisableMask);


                    // A null view model or a null field leaves the Boolean null. safeUnbox then
                    // gives false, and the mask becomes GONE.
                    if (viewModelShowPrivacyPolicyNextDisableMask != null) {
                        // read viewModel.showPrivacyPolicyNextDisableMask.get()
                        viewModelShowPrivacyPolicyNextDisableMaskGet = viewModelShowPrivacyPolicyNextDisableMask.get();
                    }
                    // read ViewModel.showPrivacyPolicyNextDisableMask.get()).booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPrivacyPolicyNextDisableMask = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPrivacyPolicyNextDisableMaskGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPrivacyPolicyNextDisableMask) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.showPrivacyPolicyNextDisableMask.get()).booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowPrivacyPolicyNextDisableMaskViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPrivacyPolicyNextDisableMask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Passes the bindable through even when it is null, so the checkbox adapter receives the
        // cleared value.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.selvonia.moru.ui.onboardingchecks.MoruCheckBox.setSwitchBindable(this.fragmentPrivacyPolicyCheckbox, viewModelPrivacyPolicyBindable);
        }
        // Only the full-invalidate pass attaches the listener. The listener reads mViewModel at
        // click time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentPrivacyPolicyNext.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the URL, possibly null, to the web view's static href adapter.
            jp.selvonia.moru.ui.common.MoruWebView.TransitionForbiddenWebViewBindingObject.setHref(this.fragmentPrivacyPolicyWebview, viewModelPrivacyPolicyUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // true shows the mask (VISIBLE) and false removes it (GONE).
            this.mboundView4.setVisibility(viewModelShowPrivacyPolicyNextDisableMaskViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so the null check and the call use the same
        // reference. A click with no view model does nothing, and sourceId is not consulted
        // because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTapPrivacyPolicyStart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyPolicyBindable
        flag 1 (0x2L): viewModel.showPrivacyPolicyNextDisableMask
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showPrivacyPolicyNextDisableMask.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showPrivacyPolicyNextDisableMask.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
