/*
 * Declares the binding for R.layout.view_filter_list. It exposes the layout's RecyclerView, keeps
 * the FilterViewModel and FilterViewSink last bound for the getters, and offers inflate and bind
 * factories. The inflate overloads end in inflateInternal with the layout id, and the overloads
 * without a component use DataBindingUtil's default one. setModel and setSink are left to a
 * subclass, which must write mModel and mSink for the getters to return them.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.main.filterselection.FilterViewModel;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;

public abstract class ViewFilterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView viewFilterDebugList;

  @Bindable
  protected FilterViewModel mModel;

  @Bindable
  protected FilterViewSink mSink;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots.
   */
  protected ViewFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewFilterDebugList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilterDebugList = viewFilterDebugList;
  }

  public abstract void setModel(@Nullable FilterViewModel model);

  @Nullable
  public FilterViewModel getModel() {
    return mModel;
  }

  public abstract void setSink(@Nullable FilterViewSink sink);

  @Nullable
  public FilterViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterListBinding>inflateInternal(inflater, R.layout.view_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ViewFilterListBinding>inflateInternal(inflater, R.layout.view_filter_list, null, false, component);
  }

  public static ViewFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from view_filter_list.
    return (ViewFilterListBinding)bind(component, view, R.layout.view_filter_list);
  }
}
