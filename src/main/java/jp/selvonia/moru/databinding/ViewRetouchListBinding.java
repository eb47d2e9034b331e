/*
 * Gives callers a typed handle on R.layout.view_retouch_list, with one public field per retouch
 * item view plus the model and sink inputs. inflate and bind go through the data binding library.
 * The concrete class in this document is ViewRetouchListBindingImpl, whose setters fill mModel and
 * mSink and schedule the pass that gives each item its state and click listener.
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
import jp.selvonia.moru.ui.main.retouch.RetouchListItemView;
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink;

/**
 * Binding for view_retouch_list: the six retouch items, each bound to its state in the RetouchViewModel and reporting clicks to the RetouchViewSink.
 */
public abstract class ViewRetouchListBinding extends ViewDataBinding {
  /**
   * All six item fields are final and set once by the constructor, so they always refer to the
   * views that were mapped when the binding was created.
   */
  @NonNull
  public final RetouchListItemView viewRetouchListItemAll;

  @NonNull
  public final RetouchListItemView viewRetouchListItemBeautifulSkin;

  @NonNull
  public final RetouchListItemView viewRetouchListItemEyeEnlargement;

  @NonNull
  public final RetouchListItemView viewRetouchListItemFaceSlimming;

  @NonNull
  public final RetouchListItemView viewRetouchListItemGlossyHair;

  @NonNull
  public final RetouchListItemView viewRetouchListItemSparklyEyes;

  /**
   * Null until setModel or setVariable runs. While it is null, the subclass passes a null state to
   * every item.
   */
  @Bindable
  protected RetouchViewModel mModel;

  /**
   * The subclass reads this field each time an item is clicked and never copies it into a
   * listener, so a new sink takes effect on the next click.
   */
  @Bindable
  protected RetouchViewSink mSink;

  /**
   * Arguments arrive in the order declared here. ViewRetouchListBindingImpl passes view slots 1 to
   * 4, then slot 6 for glossy hair and slot 5 for sparkly eyes.
   */
  protected ViewRetouchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RetouchListItemView viewRetouchListItemAll,
      RetouchListItemView viewRetouchListItemBeautifulSkin,
      RetouchListItemView viewRetouchListItemEyeEnlargement,
      RetouchListItemView viewRetouchListItemFaceSlimming,
      RetouchListItemView viewRetouchListItemGlossyHair,
      RetouchListItemView viewRetouchListItemSparklyEyes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRetouchListItemAll = viewRetouchListItemAll;
    this.viewRetouchListItemBeautifulSkin = viewRetouchListItemBeautifulSkin;
    this.viewRetouchListItemEyeEnlargement = viewRetouchListItemEyeEnlargement;
    this.viewRetouchListItemFaceSlimming = viewRetouchListItemFaceSlimming;
    this.viewRetouchListItemGlossyHair = viewRetouchListItemGlossyHair;
    this.viewRetouchListItemSparklyEyes = viewRetouchListItemSparklyEyes;
  }

  /**
   * The subclass stores the model and requests a rebind, and the items are updated on that pass.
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
  public static ViewRetouchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRetouchListBinding>inflateInternal(inflater, R.layout.view_retouch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRetouchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ViewRetouchListBinding>inflateInternal(inflater, R.layout.view_retouch_list, null, false, component);
  }

  public static ViewRetouchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRetouchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_retouch_list layout, because the library
    // matches it against that layout id.
    return (ViewRetouchListBinding)bind(component, view, R.layout.view_retouch_list);
  }
}
