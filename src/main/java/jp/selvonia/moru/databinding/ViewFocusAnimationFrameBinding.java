/*
 * Abstract binding for the view_focus_animation_frame layout, holding one bindable
 * FocusAnimationViewModel whose setter a subclass supplies. The static inflate methods create the
 * views from the layout, and the bind methods wrap an existing view. Each overload without a
 * component forwards to its counterpart, passing DataBindingUtil's default component. getViewModel
 * returns whatever the subclass setter last stored.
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
import jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel;

public abstract class ViewFocusAnimationFrameBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also schedules a rebind so the circle view's
   * center follows the new model.
   */
  @Bindable
  protected FocusAnimationViewModel mViewModel;

  /**
   * No view fields are passed, because the subclass keeps the layout's only bound view privately.
   */
  protected ViewFocusAnimationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FocusAnimationViewModel viewModel);

  @Nullable
  public FocusAnimationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFocusAnimationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves the inflation and the returned views stay
    // detached.
    return ViewDataBinding.<ViewFocusAnimationFrameBinding>inflateInternal(inflater, R.layout.view_focus_animation_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFocusAnimationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the binding's root view
    // itself.
    return ViewDataBinding.<ViewFocusAnimationFrameBinding>inflateInternal(inflater, R.layout.view_focus_animation_frame, null, false, component);
  }

  @NonNull
  public static ViewFocusAnimationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusAnimationFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a view_focus_animation_frame layout.
    return (ViewFocusAnimationFrameBinding)bind(component, view, R.layout.view_focus_animation_frame);
  }
}
