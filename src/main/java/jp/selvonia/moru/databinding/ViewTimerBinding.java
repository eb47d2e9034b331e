/*
 * Declares the binding type for the view_timer layout. It holds the bindable TimerViewModel and
 * offers static inflate and bind entry points, while the concrete subclass supplies setModel and
 * the view updates.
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
import jp.selvonia.moru.ui.main.preview_area.TimerViewModel;

public abstract class ViewTimerBinding extends ViewDataBinding {
  protected ViewTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass's setModel. getModel returns the last value set, and null before any
   * is set.
   */
  @Bindable
  protected TimerViewModel mModel;

  public abstract void setModel(@Nullable TimerViewModel Model);

  @Nullable
  public TimerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTimerBinding>inflateInternal(inflater, R.layout.view_timer, root, attachToRoot, component);
  }
  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ViewTimerBinding>inflateInternal(inflater, R.layout.view_timer, null, false, component);
  }
  @NonNull
  public static ViewTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.view_timer instead of inflating a new one.
    return (ViewTimerBinding)bind(component, view, R.layout.view_timer);
  }
}
