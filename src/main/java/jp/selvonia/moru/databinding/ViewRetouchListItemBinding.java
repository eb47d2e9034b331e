/*
 * Holds typed references to the six views of the retouch list item layout and the
 * RetouchItemBindableState bound to it, and offers static factories that inflate or bind that
 * layout. The subclass supplies setState, which stores the state and schedules a rebind, while
 * getState only reads the stored field. Callers inflate or bind first and then set the state,
 * after which the views follow the state's property changes.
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
import jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView;
import jp.selvonia.moru.ui.main.retouch.RetouchItemBindableState;
import jp.selvonia.moru.util.ColorChangableImageView;
import jp.selvonia.moru.util.OriginalFontTextView;

public abstract class ViewRetouchListItemBinding extends ViewDataBinding {
  @NonNull
  public final OriginalFontTextView viewFilterListItemText;

  @NonNull
  public final ColorChangableImageView viewRetouchListItemBackground;

  @NonNull
  public final View viewRetouchListItemEmpty;

  @NonNull
  public final FilterListItemFaceCircleView viewRetouchListItemFaceCircle;

  @NonNull
  public final ColorChangableImageView viewRetouchListItemIcon;

  @NonNull
  public final ColorChangableImageView viewRetouchListItemSelectedBackground;

  /**
   * The currently bound state, written only by the subclass's setState; null is accepted and
   * leaves the views with default colours and visibilities on the next pass.
   */
  @Bindable
  protected RetouchItemBindableState mState;

  /**
   * The views arrive already resolved from the layout; _localFieldCount tells the base class how
   * many observable objects the subclass may register listeners on.
   */
  protected ViewRetouchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OriginalFontTextView viewFilterListItemText,
      ColorChangableImageView viewRetouchListItemBackground, View viewRetouchListItemEmpty,
      FilterListItemFaceCircleView viewRetouchListItemFaceCircle,
      ColorChangableImageView viewRetouchListItemIcon,
      ColorChangableImageView viewRetouchListItemSelectedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilterListItemText = viewFilterListItemText;
    this.viewRetouchListItemBackground = viewRetouchListItemBackground;
    this.viewRetouchListItemEmpty = viewRetouchListItemEmpty;
    this.viewRetouchListItemFaceCircle = viewRetouchListItemFaceCircle;
    this.viewRetouchListItemIcon = viewRetouchListItemIcon;
    this.viewRetouchListItemSelectedBackground = viewRetouchListItemSelectedBackground;
  }

  /**
   * Implementations store the state, register for its property changes and request a rebind, so
   * the views change in a later binding pass rather than inside this call.
   */
  public abstract void setState(@Nullable RetouchItemBindableState state);

  @Nullable
  public RetouchItemBindableState getState() {
    return mState;
  }

  @NonNull
  public static ViewRetouchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so that the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_retouch_list_item through the data binding base class, which builds
    // the concrete binding for that layout id.
    return ViewDataBinding.<ViewRetouchListItemBinding>inflateInternal(inflater, R.layout.view_retouch_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRetouchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewRetouchListItemBinding>inflateInternal(inflater, R.layout.view_retouch_list_item, null, false, component);
  }

  @NonNull
  public static ViewRetouchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRetouchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.view_retouch_list_item; the cast holds only for
    // that layout's binding.
    return (ViewRetouchListItemBinding)bind(component, view, R.layout.view_retouch_list_item);
  }
}
