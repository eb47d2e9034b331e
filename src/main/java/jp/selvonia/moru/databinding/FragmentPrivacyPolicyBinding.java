/*
 * Exposes the check box, next button and web view of the fragment_privacy_policy layout and stores
 * the OnBoardingChecksViewModel its expressions read. The class is abstract, so a subclass
 * implements setViewModel and the binding logic while this class keeps the stored model and the
 * view references. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.fragment_privacy_policy and use DataBindingUtil's default component when none is given.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.common.GradationButton;
import jp.selvonia.moru.ui.common.MoruWebView;
import jp.selvonia.moru.ui.onboardingchecks.MoruCheckBox;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel;

/**
 * Binding for fragment_privacy_policy: the policy page, its agreement check box and the start button, bound to the shared OnBoardingChecksViewModel.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * All three view types are the app's own widgets rather than framework views, so their behaviour
   * is defined in those classes.
   */
  @NonNull
  public final MoruCheckBox fragmentPrivacyPolicyCheckbox;

  @NonNull
  public final GradationButton fragmentPrivacyPolicyNext;

  @NonNull
  public final MoruWebView fragmentPrivacyPolicyWebview;

  /**
   * This field is null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected OnBoardingChecksViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their field names, so a subclass must pass them
   * in that order.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoruCheckBox fragmentPrivacyPolicyCheckbox,
      GradationButton fragmentPrivacyPolicyNext,
      MoruWebView fragmentPrivacyPolicyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPrivacyPolicyCheckbox = fragmentPrivacyPolicyCheckbox;
    this.fragmentPrivacyPolicyNext = fragmentPrivacyPolicyNext;
    this.fragmentPrivacyPolicyWebview = fragmentPrivacyPolicyWebview;
  }

  public abstract void setViewModel(@Nullable OnBoardingChecksViewModel ViewModel);

  @Nullable
  public OnBoardingChecksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_privacy_policy.
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
