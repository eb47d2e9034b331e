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
import jp.selvonia.moru.ui.main.preview_area.MessageViewModel;

/**
 * Base type for the filter message layout. It holds a MessageViewModel and exposes no child views.
 */
public abstract class ViewFilterMessageBinding extends ViewDataBinding {
  @Bindable
  protected MessageViewModel mModel;

  protected ViewFilterMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores the model and refreshes nothing.
   */
  public abstract void setModel(@Nullable MessageViewModel model);

  @Nullable
  public MessageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewFilterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding users
   * that are not using it. Need to cast to DataBindingComponent inside the method
   * if needed when assigning to mBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewFilterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to view_filter_message. With attachToRoot false, root supplies
    // layout params only.
    return ViewDataBinding.<ViewFilterMessageBinding>inflateInternal(inflater, R.layout.view_filter_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding users
   * that are not using it. Need to cast to DataBindingComponent inside the method
   * if needed when assigning to mBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewFilterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewFilterMessageBinding>inflateInternal(inflater, R.layout.view_filter_message, null, false, component);
  }

  @NonNull
  public static ViewFilterMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding users
   * that are not using it. Need to cast to DataBindingComponent inside the method
   * if needed when assigning to mBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewFilterMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_filter_message; the cast assumes bind returns this binding
    // type.
    return (ViewFilterMessageBinding)bind(component, view, R.layout.view_filter_message);
  }
}
