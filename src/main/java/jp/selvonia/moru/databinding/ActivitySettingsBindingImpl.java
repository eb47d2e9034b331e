/*
 * Binds the settings screen layout to a SettingsViewModel and a SettingsNavigator with AndroidX
 * data binding. Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits. It then reads only the view-model
 * properties whose bits are set and pushes them into the views: debug visibility, the version text
 * and the onboarding switch binding. The click listeners built in the constructor all call back
 * into _internalCallbackOnClick, which maps a source id to one navigator method. The constructor
 * ends with invalidateAll, so the first pass binds everything, the listeners included.
 */
package jp.selvonia.moru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.selvonia.moru.R;

/**
 * Implements the callback Listener so each per-view OnClickListener can hand its click back here
 * together with its source id.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements jp.selvonia.moru.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array. Slots 11 to 25 follow the expression-bearing views in slots 0 to 10, for
        // 26 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_background_debug, 11);
        sViewsWithIds.put(R.id.group_background_photographing, 12);
        sViewsWithIds.put(R.id.textView_photographing, 13);
        sViewsWithIds.put(R.id.switch_no_logo, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.switch_mirror_mode, 16);
        sViewsWithIds.put(R.id.group_background_about, 17);
        sViewsWithIds.put(R.id.textView_about, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(R.id.divider4, 21);
        sViewsWithIds.put(R.id.divider5, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.guideline_start, 24);
        sViewsWithIds.put(R.id.guideline_end, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 26 slots, placing each view at the index
        // the constructor below casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 is the onboarding switch bindable
        // and slot 1 is the debug ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[14]
            , (jp.selvonia.moru.util.switchview.MoruSwitch) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings located these views through their layout tags, so the tags are cleared here.
        // setRootTag then records this binding on the root view.
        this.activitySettingsLoginButton.setTag(null);
        this.divider0.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.switchShowOnboarding.setTag(null);
        this.textViewAppLicense.setTag(null);
        this.textViewContract.setTag(null);
        this.textViewDebug.setTag(null);
        this.textViewEvaluateThisApp.setTag(null);
        this.textViewInquiry.setTag(null);
        this.textViewPrivacyPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 2);
        mCallback19 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 4);
        mCallback20 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 5);
        mCallback16 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 1);
        mCallback18 = new jp.selvonia.moru.generated.callback.OnClickListener(this, 3);
        // Sets only flag 0x10. That flag makes executeBindings attach the click listeners and,
        // because 0x10 is part of every mask tested there, also makes it re-read all view-model
        // properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, since 0x10 alone already selects
                // every binding step.
                mDirtyFlags = 0x10L;
        }
        // Schedules an executeBindings pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 stores the navigator and id 13 the view model; the setters report the same ids
        // through notifyPropertyChanged. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (4 == variableId) {
            setNavigator((jp.selvonia.moru.ui.settings.SettingsNavigator) variable);
        }
        else if (13 == variableId) {
            setViewModel((jp.selvonia.moru.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable jp.selvonia.moru.ui.settings.SettingsNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Flag 0x4 falls in none of the masks in executeBindings, so a new navigator changes
            // no view. Clicks read mNavigator at click time instead, so they pick up the new
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.selvonia.moru.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x18, 0x19 and 0x1a, so swapping the view model re-reads the
            // version, the switch bindable and debug together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // switch bindable, 1 for debug. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnBoardingSwitchBindable((jp.selvonia.moru.util.switchview.SwitchBindable) object, fieldId);
            case 1 :
                return onChangeViewModelDebug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnBoardingSwitchBindable(jp.selvonia.moru.util.switchview.SwitchBindable ViewModelOnBoardingSwitchBindable, int fieldId) {
        // Only fieldId 0, the all-properties change, sets flag 0x1. A notification for any single
        // property of the bindable returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebug(androidx.databinding.ObservableBoolean ViewModelDebug, int fieldId) {
        // ObservableBoolean reports its changes with fieldId 0, so each change to debug sets flag
        // 0x2 and re-evaluates the visibility of the four debug views.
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
        // Snapshot and clear under the lock. A change flagged while this pass runs then stays in
        // mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersion = null;
        jp.selvonia.moru.ui.settings.SettingsNavigator navigator = mNavigator;
        jp.selvonia.moru.util.switchview.SwitchBindable viewModelOnBoardingSwitchBindable = null;
        int viewModelDebugViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelDebug = null;
        jp.selvonia.moru.ui.settings.SettingsViewModel viewModel = mViewModel;

        // 0x1b is the union of the three masks below. When only the navigator flag 0x4 is set,
        // every view-model read is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model, version stays null, the bindable stays null and debug
                // reads as false.
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBoardingSwitchBindable
                    viewModelOnBoardingSwitchBindable = viewModel.getOnBoardingSwitchBindable();
                }
                // Moves the slot-0 observer onto the current bindable and drops the one on any
                // earlier object; with null, the slot is simply unregistered.
                updateRegistration(0, viewModelOnBoardingSwitchBindable);
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.debug
                    viewModelDebug = viewModel.getDebug();
                }
                // Observing debug in slot 1 is what lets a later debug.set reach
                // onChangeViewModelDebug.
                updateRegistration(1, viewModelDebug);

                    // read viewModel.debug.get()
                    boolean viewModelDebugGet = false;
                if (viewModelDebug != null) {
                    // read viewModel.debug.get()
                    viewModelDebugGet = viewModelDebug.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDebugGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.debug.get() ? View.VISIBLE : View.GONE
                    viewModelDebugViewVISIBLEViewGONE = ((viewModelDebugGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All four debug-only views share one visibility value. For example, debug true gives
        // View.VISIBLE, while false or a null view model gives View.GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.activitySettingsLoginButton.setVisibility(viewModelDebugViewVISIBLEViewGONE);
            this.divider0.setVisibility(viewModelDebugViewVISIBLEViewGONE);
            this.switchShowOnboarding.setVisibility(viewModelDebugViewVISIBLEViewGONE);
            this.textViewDebug.setVisibility(viewModelDebugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the view model or a full invalidation is flagged, because the version is
            // read once and is not observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The switch's static binding helper receives the bindable again each time flag 0x1,
            // 0x8 or 0x10 is set, including null when the view model is null.
            jp.selvonia.moru.util.switchview.MoruSwitch.setSwitchBindable(this.switchShowOnboarding, viewModelOnBoardingSwitchBindable);
        }
        // Listeners are attached only on a full invalidation. They need no refresh when the
        // navigator changes, because each click reads mNavigator afresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textViewAppLicense.setOnClickListener(mCallback20);
            this.textViewContract.setOnClickListener(mCallback18);
            this.textViewEvaluateThisApp.setOnClickListener(mCallback16);
            this.textViewInquiry.setOnClickListener(mCallback17);
            this.textViewPrivacyPolicy.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navigator
        jp.selvonia.moru.ui.settings.SettingsNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        // Source 1 (evaluate app) calls toPlayStore, 2 (inquiry) calls toInquiry, 3 (contract)
        // calls toTermsOfService, 4 (privacy policy) calls toPrivacyPolicy and 5 (app license)
        // calls toOssLicenses. A null navigator makes the click do nothing.
        switch(sourceId) {
            case 5: {
                // navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.toOssLicenses();
                }
                break;
            }
            case 4: {
                // navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.toPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.toTermsOfService();
                }
                break;
            }
            case 2: {
                // navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.toInquiry();
                }
                break;
            }
            case 1: {
                // navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.toPlayStore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onBoardingSwitchBindable
        flag 1 (0x2L): viewModel.debug
        flag 2 (0x4L): navigator
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.debug.get() ? View.VISIBLE : View.GONE, debug off
        flag 6 (0x40L): viewModel.debug.get() ? View.VISIBLE : View.GONE, debug on
    flag mapping end*/
}
