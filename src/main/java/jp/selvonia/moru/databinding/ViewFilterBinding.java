/*
 * Declares the binding for R.layout.view_filter. It holds three views of that layout, the
 * FilterViewModel and FilterViewSink last bound, and static ways to obtain an instance. Every
 * inflate overload ends in inflateInternal with that layout id, and bind casts the binding found
 * for an existing view. The overloads without a component pass DataBindingUtil's default one.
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
import jp.selvonia.moru.ui.main.filterselection.FilterListView;
import jp.selvonia.moru.ui.main.filterselection.FilterStrengthView;
import jp.selvonia.moru.ui.main.filterselection.FilterViewModel;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;

public abstract class ViewFilterBinding extends ViewDataBinding {
  @NonNull
  public final View viewFilterInvisibleCriteria;

  @NonNull
  public final FilterListView viewFilterList;

  @NonNull
  public final FilterStrengthView viewFilterStrength;

  /**
   * Written by the subclass in setModel; getModel just returns it, so it reads null until a model
   * is set.
   */
  @Bindable
  protected FilterViewModel mModel;

  @Bindable
  protected FilterViewSink mSink;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFilterInvisibleCriteria, FilterListView viewFilterList,
      FilterStrengthView viewFilterStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilterInvisibleCriteria = viewFilterInvisibleCriteria;
    this.viewFilterList = viewFilterList;
    this.viewFilterStrength = viewFilterStrength;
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
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; with attachToRoot true the root view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterBinding>inflateInternal(inflater, R.layout.view_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ViewFilterBinding>inflateInternal(inflater, R.layout.view_filter, null, false, component);
  }

  public static ViewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from view_filter and casts it to this type.
    return (ViewFilterBinding)bind(component, view, R.layout.view_filter);
  }
}
