/*
 * Base type for the terms-of-use layout binding. It holds the checkbox, next button and web view
 * found in that layout, plus a bindable OnBoardingChecksViewModel. The inflate overloads all end
 * in inflateInternal with R.layout.fragment_terms_of_use, and bind wraps an already inflated view.
 * The view model setter is abstract, so the concrete subclass decides which views are refreshed
 * when it changes.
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

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final MoruCheckBox fragmentTermsOfUseCheckbox;

  @NonNull
  public final GradationButton fragmentTermsOfUseNext;

  @NonNull
  public final MoruWebView fragmentTermsOfUseWebview;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is annotated Bindable
   * so property changes can be announced for it.
   */
  @Bindable
  protected OnBoardingChecksViewModel mViewModel;

  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoruCheckBox fragmentTermsOfUseCheckbox, GradationButton fragmentTermsOfUseNext,
      MoruWebView fragmentTermsOfUseWebview) {
    // Passes the local field count to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTermsOfUseCheckbox = fragmentTermsOfUseCheckbox;
    this.fragmentTermsOfUseNext = fragmentTermsOfUseNext;
    this.fragmentTermsOfUseWebview = fragmentTermsOfUseWebview;
  }

  /**
   * Implementations must store the view model and schedule a rebind; the base class does neither.
   */
  public abstract void setViewModel(@Nullable OnBoardingChecksViewModel viewModel);

  @Nullable
  public OnBoardingChecksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload taking a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding created for this
    // layout.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  public static FragmentTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_terms_of_use and casts the result to this type.
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
