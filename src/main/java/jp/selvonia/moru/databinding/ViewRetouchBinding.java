/*
 * Gives callers a typed handle on the R.layout.view_retouch layout. They obtain it through inflate
 * or bind, which ask the data binding library for the matching concrete binding, and then give it
 * a model and a sink. The setters are abstract and ViewRetouchBindingImpl implements them: it
 * writes mModel and mSink and schedules a binding pass. The getters here only read those fields
 * back.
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
import jp.selvonia.moru.ui.main.retouch.RetouchListView;
import jp.selvonia.moru.ui.main.retouch.RetouchStrengthView;
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink;

/**
 * Binding for view_retouch: the retouch list and the strength bar, both given the RetouchViewModel and RetouchViewSink.
 */
public abstract class ViewRetouchBinding extends ViewDataBinding {
  /**
   * No model or sink value is ever pushed to this view. The subclass finds it by its id and keeps
   * it only as a field.
   */
  @NonNull
  public final View viewRetouchInvisibleCriteria;

  @NonNull
  public final RetouchListView viewRetouchList;

  @NonNull
  public final RetouchStrengthView viewRetouchStrength;

  /**
   * Only the subclass setters write this field, and getModel returns it unchanged, so it stays
   * null until setModel or setVariable runs.
   */
  @Bindable
  protected RetouchViewModel mModel;

  @Bindable
  protected RetouchViewSink mSink;

  protected ViewRetouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewRetouchInvisibleCriteria,
      RetouchListView viewRetouchList,
      RetouchStrengthView viewRetouchStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRetouchInvisibleCriteria = viewRetouchInvisibleCriteria;
    this.viewRetouchList = viewRetouchList;
    this.viewRetouchStrength = viewRetouchStrength;
  }

  /**
   * Implementations store the value and request a rebind, so the child views receive it on the
   * next binding pass rather than when this call returns.
   */
  public abstract void setModel(@Nullable RetouchViewModel Model);

  @Nullable
  public RetouchViewModel getModel() {
    return mModel;
  }

  public abstract void setSink(@Nullable RetouchViewSink Sink);

  @Nullable
  public RetouchViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewRetouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRetouchBinding>inflateInternal(inflater, R.layout.view_retouch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRetouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRetouchBinding>inflateInternal(inflater, R.layout.view_retouch, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_retouch layout, because the library matches it
   * against that layout id.
   */
  public static ViewRetouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetouchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRetouchBinding)bind(component, view, R.layout.view_retouch);
  }
}
