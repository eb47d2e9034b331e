package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView;
import jp.selvonia.moru.ui.main.filterselection.FilterListItemViewModel;

/**
 * Base type for a filter face item: the face image, a selection circle and an overlay, driven by
 * an item model and an int resource id.
 */
public abstract class ViewFilterListItemFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewFaceSelectionItemImage;

  @NonNull
  public final FilterListItemFaceCircleView viewFilterListItemFaceCircle;

  @NonNull
  public final ImageView viewFilterListItemFaceOverlay;

  @Bindable
  protected FilterListItemViewModel mModel;

  /**
   * Stored for the layout, but the shown bindings never read it.
   */
  @Bindable
  protected int mResourceId;

  protected ViewFilterListItemFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView viewFaceSelectionItemImage,
      FilterListItemFaceCircleView viewFilterListItemFaceCircle,
      ImageView viewFilterListItemFaceOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFaceSelectionItemImage = viewFaceSelectionItemImage;
    this.viewFilterListItemFaceCircle = viewFilterListItemFaceCircle;
    this.viewFilterListItemFaceOverlay = viewFilterListItemFaceOverlay;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so circle and overlay
   * visibility follow the new model.
   */
  public abstract void setModel(@Nullable FilterListItemViewModel model);

  @Nullable
  public FilterListItemViewModel getModel() {
    return mModel;
  }

  /**
   * The implementation only stores the value. It sets no dirty bit and requests no rebind.
   */
  public abstract void setResourceId(int resourceId);

  public int getResourceId() {
    return mResourceId;
  }

  @NonNull
  public static ViewFilterListItemFaceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewFilterListItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to view_filter_list_item_face. With attachToRoot false, root
    // supplies layout params only.
    return ViewDataBinding.<ViewFilterListItemFaceBinding>inflateInternal(inflater, R.layout.view_filter_list_item_face, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterListItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewFilterListItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewFilterListItemFaceBinding>inflateInternal(inflater, R.layout.view_filter_list_item_face, null, false, component);
  }

  @NonNull
  public static ViewFilterListItemFaceBinding bind(@NonNull View view) {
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
  public static ViewFilterListItemFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_filter_list_item_face; the cast assumes bind returns this
    // binding type.
    return (ViewFilterListItemFaceBinding)bind(component, view, R.layout.view_filter_list_item_face);
  }
}
