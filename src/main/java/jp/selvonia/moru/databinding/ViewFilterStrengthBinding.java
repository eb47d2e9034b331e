/*
 * Abstract binding for the view_filter_strength layout. It exposes the layout's FilterStrengthBar
 * and holds two bindable variables, a sink and a model, whose setters a subclass supplies. The
 * static inflate methods create the views from the layout, and the bind methods attach to views
 * that already exist. Each overload without a component forwards to its counterpart, passing
 * DataBindingUtil's default component.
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
import jp.selvonia.moru.ui.main.filterselection.FilterStrengthBar;
import jp.selvonia.moru.ui.main.filterselection.FilterViewModel;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;

public abstract class ViewFilterStrengthBinding extends ViewDataBinding {
  @NonNull
  public final FilterStrengthBar viewFilterStrengthInternal;

  /**
   * Stored by the subclass's setSink and returned by getSink.
   */
  @Bindable
  protected FilterViewSink mSink;

  /**
   * Stored by the subclass's setModel, which also marks the bindings dirty so the bar is refreshed
   * from the new model.
   */
  @Bindable
  protected FilterViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields this binding can watch, and it is passed
   * straight to ViewDataBinding. The strength bar arrives already located by the subclass.
   */
  protected ViewFilterStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterStrengthBar viewFilterStrengthInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilterStrengthInternal = viewFilterStrengthInternal;
  }

  public abstract void setSink(@Nullable FilterViewSink sink);

  @Nullable
  public FilterViewSink getSink() {
    return mSink;
  }

  public abstract void setModel(@Nullable FilterViewModel model);

  @Nullable
  public FilterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewFilterStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves the inflation and the returned binding's views
    // stay detached.
    return ViewDataBinding.<ViewFilterStrengthBinding>inflateInternal(inflater, R.layout.view_filter_strength, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ViewFilterStrengthBinding>inflateInternal(inflater, R.layout.view_filter_strength, null, false, component);
  }

  public static ViewFilterStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_filter_strength layout, because that
    // layout id selects which binding class is built.
    return (ViewFilterStrengthBinding)bind(component, view, R.layout.view_filter_strength);
  }
}
