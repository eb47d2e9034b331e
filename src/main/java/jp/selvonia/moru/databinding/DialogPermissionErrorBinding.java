/*
 * Exposes the settings button of the dialog_permission_error layout and stores the
 * PermissionErrorDialogViewModel whose texts the layout shows. The class is abstract, so a
 * subclass implements setViewModel and moves the model's values into the views. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.dialog_permission_error and takes
 * DataBindingUtil's default component when none is passed.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogViewModel;

/**
 * Binding for dialog_permission_error: the title and message of a PermissionErrorDialogViewModel and the button to the app's settings.
 */
public abstract class DialogPermissionErrorBinding extends ViewDataBinding {
  /**
   * This is the only view given a field here; only the subclass reaches the title and message
   * views.
   */
  @NonNull
  public final TextView navigateToSettingButton;

  /**
   * Holds the model last passed to setViewModel. It stays null until then, and getViewModel
   * returns that null.
   */
  @Bindable
  protected PermissionErrorDialogViewModel mViewModel;

  protected DialogPermissionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigateToSettingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateToSettingButton = navigateToSettingButton;
  }

  public abstract void setViewModel(@Nullable PermissionErrorDialogViewModel ViewModel);

  @Nullable
  public PermissionErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionErrorBinding>inflateInternal(inflater, R.layout.dialog_permission_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view unattached, for the caller to place.
    return ViewDataBinding.<DialogPermissionErrorBinding>inflateInternal(inflater, R.layout.dialog_permission_error, null, false, component);
  }

  public static DialogPermissionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_permission_error.
    return (DialogPermissionErrorBinding)bind(component, view, R.layout.dialog_permission_error);
  }
}
