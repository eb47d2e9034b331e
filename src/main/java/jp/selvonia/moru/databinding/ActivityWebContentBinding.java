/*
 * Declares the binding type for the activity_web_content layout. It exposes the web view and a
 * bindable model field, and offers static inflate and bind entry points that obtain the concrete
 * binding through ViewDataBinding. Subclasses implement setModel to store the model and schedule a
 * rebind.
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
import jp.selvonia.moru.ui.common.MoruWebView;
import jp.selvonia.moru.ui.settings.privacy_policy.WebContentViewModel;

public abstract class ActivityWebContentBinding extends ViewDataBinding {
  @NonNull
  public final MoruWebView activityPrivacyPolicyWebview;

  @Bindable
  protected WebContentViewModel mModel;

  protected ActivityWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoruWebView activityPrivacyPolicyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivacyPolicyWebview = activityPrivacyPolicyWebview;
  }

  public abstract void setModel(@Nullable WebContentViewModel Model);

  @Nullable
  public WebContentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_content and returns the binding mapped to that layout.
    // The new root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebContentBinding>inflateInternal(inflater, R.layout.activity_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ActivityWebContentBinding>inflateInternal(inflater, R.layout.activity_web_content, null, false, component);
  }

  public static ActivityWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web_content layout for the binding lookup and cast
    // to succeed.
    return (ActivityWebContentBinding)bind(component, view, R.layout.activity_web_content);
  }
}
