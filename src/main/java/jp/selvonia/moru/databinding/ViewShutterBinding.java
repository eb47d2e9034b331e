/*
 * Base binding for the shutter layout: it holds typed references to the photo library container,
 * three MoruImageView controls and the shutter button, plus a ShutterViewModel and a
 * ShutterViewSink whose setters a subclass supplies. The static factories inflate or bind
 * R.layout.view_shutter and return the concrete binding. Callers set the model and sink after
 * creation.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.main.filterselection.FilterListItemFaceCircleView;
import jp.selvonia.moru.ui.main.shutter.ShutterViewModel;
import jp.selvonia.moru.ui.main.shutter.ShutterViewSink;
import jp.selvonia.moru.util.MoruImageView;

public abstract class ViewShutterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout viewShutterPhotoLibrary;

  @NonNull
  public final MoruImageView viewShutterShowFilter;

  @NonNull
  public final MoruImageView viewShutterShowPhotoLibrary;

  @NonNull
  public final MoruImageView viewShutterShowRetouch;

  @NonNull
  public final FilterListItemFaceCircleView viewShutterShutterButton;

  /**
   * Bound model, null until setModel is called.
   */
  @Bindable
  protected ShutterViewModel mModel;

  /**
   * Bound sink, null until setSink is called.
   */
  @Bindable
  protected ShutterViewSink mSink;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * may register.
   */
  protected ViewShutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout viewShutterPhotoLibrary, MoruImageView viewShutterShowFilter,
      MoruImageView viewShutterShowPhotoLibrary, MoruImageView viewShutterShowRetouch,
      FilterListItemFaceCircleView viewShutterShutterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewShutterPhotoLibrary = viewShutterPhotoLibrary;
    this.viewShutterShowFilter = viewShutterShowFilter;
    this.viewShutterShowPhotoLibrary = viewShutterShowPhotoLibrary;
    this.viewShutterShowRetouch = viewShutterShowRetouch;
    this.viewShutterShutterButton = viewShutterShutterButton;
  }

  /**
   * Implementations store the model; whether a rebind follows is left to the subclass.
   */
  public abstract void setModel(@Nullable ShutterViewModel model);

  @Nullable
  public ShutterViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the sink; null is accepted.
   */
  public abstract void setSink(@Nullable ShutterViewSink sink);

  @Nullable
  public ShutterViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_shutter through the base class, which picks the binding class for
    // that layout id.
    return ViewDataBinding.<ViewShutterBinding>inflateInternal(inflater, R.layout.view_shutter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root where needed.
    return ViewDataBinding.<ViewShutterBinding>inflateInternal(inflater, R.layout.view_shutter, null, false, component);
  }

  @NonNull
  public static ViewShutterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShutterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the shutter layout.
    return (ViewShutterBinding)bind(component, view, R.layout.view_shutter);
  }
}
