/*
 * Exposes the request-all-permissions button of the dialog_permission_setting layout. The class
 * has no bindable variables, so callers use it only to reach views. A subclass supplies the
 * binding logic. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.dialog_permission_setting and takes DataBindingUtil's default component when none is
 * given.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

/**
 * Binding for dialog_permission_setting: the explanation of the permissions and the button that asks for them all.
 */
public abstract class DialogPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView requestAllPermissionButton;

  /**
   * The button is the single view passed up; the root stays reachable through the ViewDataBinding
   * base.
   */
  protected DialogPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView requestAllPermissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestAllPermissionButton = requestAllPermissionButton;
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller chooses where the root goes.
    return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, null, false, component);
  }

  public static DialogPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_permission_setting.
    return (DialogPermissionSettingBinding)bind(component, view, R.layout.dialog_permission_setting);
  }
}
