/*
 * Holds the views of the activity_settings layout and the two bindable variables, a
 * SettingsNavigator and a SettingsViewModel, that its expressions read. The class is abstract: a
 * subclass supplies setNavigator, setViewModel and the binding logic, while this class keeps the
 * stored values and the view references passed to its constructor. All the static inflate and bind
 * methods go through ViewDataBinding with R.layout.activity_settings and fall back to
 * DataBindingUtil's default component when none is given.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.settings.SettingsNavigator;
import jp.selvonia.moru.ui.settings.SettingsViewModel;
import jp.selvonia.moru.util.switchview.MoruSwitch;

/**
 * Binding for activity_settings: the settings rows and switches, bound to a SettingsViewModel and a SettingsNavigator.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch activitySettingsLoginButton;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View groupBackgroundAbout;

  /**
   * groupBackgroundDebug is a LinearLayout, unlike the other two group backgrounds, which are
   * plain View.
   */
  @NonNull
  public final LinearLayout groupBackgroundDebug;

  @NonNull
  public final View groupBackgroundPhotographing;

  /**
   * The two guidelines are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Switch switchMirrorMode;

  @NonNull
  public final Switch switchNoLogo;

  /**
   * switchShowOnboarding is the only switch of the app's own MoruSwitch type; the other three are
   * framework Switch views.
   */
  @NonNull
  public final MoruSwitch switchShowOnboarding;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewAppLicense;

  @NonNull
  public final TextView textViewContract;

  @NonNull
  public final TextView textViewDebug;

  @NonNull
  public final TextView textViewEvaluateThisApp;

  @NonNull
  public final TextView textViewInquiry;

  @NonNull
  public final TextView textViewPhotographing;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * The subclass's setNavigator sets this field. getNavigator returns whatever was last stored,
   * which is null before any call.
   */
  @Bindable
  protected SettingsNavigator mNavigator;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views follow in alphabetical order of their names, so a caller must keep that
   * order.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch activitySettingsLoginButton,
      View divider0,
      View divider1,
      View divider2,
      View divider3,
      View divider4,
      View divider5,
      LinearLayout footer,
      View groupBackgroundAbout,
      LinearLayout groupBackgroundDebug,
      View groupBackgroundPhotographing,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      Switch switchMirrorMode,
      Switch switchNoLogo,
      MoruSwitch switchShowOnboarding,
      TextView textViewAbout,
      TextView textViewAppLicense,
      TextView textViewContract,
      TextView textViewDebug,
      TextView textViewEvaluateThisApp,
      TextView textViewInquiry,
      TextView textViewPhotographing,
      TextView textViewPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingsLoginButton = activitySettingsLoginButton;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.footer = footer;
    this.groupBackgroundAbout = groupBackgroundAbout;
    this.groupBackgroundDebug = groupBackgroundDebug;
    this.groupBackgroundPhotographing = groupBackgroundPhotographing;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.switchMirrorMode = switchMirrorMode;
    this.switchNoLogo = switchNoLogo;
    this.switchShowOnboarding = switchShowOnboarding;
    this.textViewAbout = textViewAbout;
    this.textViewAppLicense = textViewAppLicense;
    this.textViewContract = textViewContract;
    this.textViewDebug = textViewDebug;
    this.textViewEvaluateThisApp = textViewEvaluateThisApp;
    this.textViewInquiry = textViewInquiry;
    this.textViewPhotographing = textViewPhotographing;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  /**
   * Abstract: the subclass decides how a new navigator reaches the views, and this class only
   * exposes the stored value.
   */
  public abstract void setNavigator(@Nullable SettingsNavigator Navigator);

  @Nullable
  public SettingsNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the default component from DataBindingUtil and delegates, so the four-argument overload
   * is where inflation happens.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view tree, for callers that attach the root
    // themselves.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding builds the binding for the view as this layout; the cast
    // assumes the result is this binding type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
