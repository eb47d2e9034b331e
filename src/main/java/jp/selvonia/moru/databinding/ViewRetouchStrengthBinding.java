/*
 * Base binding for the retouch strength layout: it exposes the RetouchStrengthBar view and holds a
 * RetouchViewModel and a RetouchViewSink, whose setters the subclass supplies. The static
 * factories inflate or bind R.layout.view_retouch_strength and return the concrete binding. The
 * model should be set afterwards so that the bar receives its strength and background mode.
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
import jp.selvonia.moru.ui.main.retouch.RetouchStrengthBar;
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink;

public abstract class ViewRetouchStrengthBinding extends ViewDataBinding {
  @NonNull
  public final RetouchStrengthBar viewRetouchStrengthBar;

  /**
   * Bound model whose observable fields the subclass reads for the bar; null until setModel is
   * called.
   */
  @Bindable
  protected RetouchViewModel mModel;

  /**
   * Bound sink; in the subclass, setting it schedules no rebind.
   */
  @Bindable
  protected RetouchViewSink mSink;

  protected ViewRetouchStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RetouchStrengthBar viewRetouchStrengthBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRetouchStrengthBar = viewRetouchStrengthBar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable RetouchViewModel model);

  @Nullable
  public RetouchViewModel getModel() {
    return mModel;
  }

  public abstract void setSink(@Nullable RetouchViewSink sink);

  @Nullable
  public RetouchViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewRetouchStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for the strength layout id through the base class.
    return ViewDataBinding.<ViewRetouchStrengthBinding>inflateInternal(inflater, R.layout.view_retouch_strength, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRetouchStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and leaves attaching it to the caller.
    return ViewDataBinding.<ViewRetouchStrengthBinding>inflateInternal(inflater, R.layout.view_retouch_strength, null, false, component);
  }

  @NonNull
  public static ViewRetouchStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the strength layout.
    return (ViewRetouchStrengthBinding)bind(component, view, R.layout.view_retouch_strength);
  }
}
