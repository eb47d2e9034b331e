/*
 * Abstract base of the privacy policy binding: it holds the two views with ids as final fields,
 * set once by a subclass through the protected constructor. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with this layout's id. bind works the same way for a view that is already
 * inflated, handing the layout id to ViewDataBinding.bind and casting the result to this type.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

/**
 * Binding for activity_privacy_policy: the toolbar that shows the current title and the container the agreement fragments go into.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityPrivacyPolicyMainContent;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityPrivacyPolicyMainContent,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the concrete subclass watches, passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivacyPolicyMainContent = activityPrivacyPolicyMainContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the parent only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
