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
import jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceView;
import jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel;
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;
import jp.selvonia.moru.util.OriginalFontTextView;

/**
 * Base type for the filter list item layout. It holds the face view, the name text view, and the
 * model and sink the layout expressions read.
 */
public abstract class ViewFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final FilterListItemFaceView viewFilterListItemFace;

  @NonNull
  public final OriginalFontTextView viewFilterListItemText;

  @Bindable
  protected FilterListItemViewModel mModel;

  @Bindable
  protected FilterViewSink mSink;

  protected ViewFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterListItemFaceView viewFilterListItemFace, OriginalFontTextView viewFilterListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilterListItemFace = viewFilterListItemFace;
    this.viewFilterListItemText = viewFilterListItemText;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so face, name, colour and
   * selection mark follow the new model.
   */
  public abstract void setModel(@Nullable FilterListItemViewModel model);

  @Nullable
  public FilterListItemViewModel getModel() {
    return mModel;
  }

  /**
   * The sink is read only when the item is clicked. Setting it does not refresh any view.
   */
  public abstract void setSink(@Nullable FilterViewSink sink);

  @Nullable
  public FilterViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to view_filter_list_item. With attachToRoot false, root
    // supplies layout params but the view is not added to it.
    return ViewDataBinding.<ViewFilterListItemBinding>inflateInternal(inflater, R.layout.view_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewFilterListItemBinding>inflateInternal(inflater, R.layout.view_filter_list_item, null, false, component);
  }

  @NonNull
  public static ViewFilterListItemBinding bind(@NonNull View view) {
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
  public static ViewFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_filter_list_item; the cast assumes bind returns this
    // binding type.
    return (ViewFilterListItemBinding)bind(component, view, R.layout.view_filter_list_item);
  }
}
