/*
 * Declares the binding type for the view_top_control layout. It exposes three child views as final
 * fields, holds a bindable sink and model, and offers static inflate and bind entry points. The
 * concrete subclass supplies setSink and setModel, which store into mSink and mModel that the
 * getters return.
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
import jp.selvonia.moru.ui.main.top_control.DefaultSettingsView;
import jp.selvonia.moru.ui.main.top_control.TimerShowHideSettingsView;
import jp.selvonia.moru.ui.main.top_control.TopControlViewModel;
import jp.selvonia.moru.ui.main.top_control.TopControlViewSink;
import jp.selvonia.moru.ui.main.top_control.TopControlWhiteView;

public abstract class ViewTopControlBinding extends ViewDataBinding {
  @NonNull
  public final TimerShowHideSettingsView viewContent;

  @NonNull
  public final DefaultSettingsView viewTopControlDefaultSettingsView;

  @NonNull
  public final TopControlWhiteView viewTopControlWhiteBackground;

  /**
   * The three views arrive through the subclass constructor and stay fixed for the binding's life,
   * because the fields are final.
   */
  protected ViewTopControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerShowHideSettingsView viewContent, DefaultSettingsView viewTopControlDefaultSettingsView,
      TopControlWhiteView viewTopControlWhiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
    this.viewTopControlDefaultSettingsView = viewTopControlDefaultSettingsView;
    this.viewTopControlWhiteBackground = viewTopControlWhiteBackground;
  }

  /**
   * Null until setSink is called with a sink.
   */
  @Bindable
  protected TopControlViewSink mSink;

  /**
   * Null until setModel is called with a model.
   */
  @Bindable
  protected TopControlViewModel mModel;

  public abstract void setSink(@Nullable TopControlViewSink Sink);

  @Nullable
  public TopControlViewSink getSink() {
    return mSink;
  }

  public abstract void setModel(@Nullable TopControlViewModel Model);

  @Nullable
  public TopControlViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopControlBinding>inflateInternal(inflater, R.layout.view_top_control, root, attachToRoot, component);
  }
  @NonNull
  public static ViewTopControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<ViewTopControlBinding>inflateInternal(inflater, R.layout.view_top_control, null, false, component);
  }
  @NonNull
  public static ViewTopControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTopControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.view_top_control instead of inflating a new one.
    return (ViewTopControlBinding)bind(component, view, R.layout.view_top_control);
  }
}
