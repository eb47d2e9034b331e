/*
 * Abstract binding for the view_focus_animation_circle layout that exposes an ImageView and a
 * FrameLayout and declares no bindable variables. The static inflate methods create the views from
 * the layout, and the bind methods wrap views that already exist. Each overload without a
 * component forwards to its counterpart, passing DataBindingUtil's default component.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public abstract class ViewFocusAnimationCircleBinding extends ViewDataBinding {
  /**
   * Located by its plain view id rather than a binding tag (see sViewsWithIds in the subclass).
   */
  @NonNull
  public final ImageView focusOvalOutImageView;

  /**
   * Slot 0 of the subclass's mapping, which is the layout's root view.
   */
  @NonNull
  public final FrameLayout focusRingView;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ViewFocusAnimationCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView focusOvalOutImageView, FrameLayout focusRingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusOvalOutImageView = focusOvalOutImageView;
    this.focusRingView = focusRingView;
  }

  @NonNull
  public static ViewFocusAnimationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves the inflation and the returned views stay
    // detached.
    return ViewDataBinding.<ViewFocusAnimationCircleBinding>inflateInternal(inflater, R.layout.view_focus_animation_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFocusAnimationCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the binding's root view
    // itself.
    return ViewDataBinding.<ViewFocusAnimationCircleBinding>inflateInternal(inflater, R.layout.view_focus_animation_circle, null, false, component);
  }

  @NonNull
  public static ViewFocusAnimationCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a view_focus_animation_circle layout.
    return (ViewFocusAnimationCircleBinding)bind(component, view, R.layout.view_focus_animation_circle);
  }
}
