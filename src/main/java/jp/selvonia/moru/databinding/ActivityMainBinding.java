/*
 * Declares the typed view holder for the activity_main layout. Six public fields expose the root
 * ConstraintLayout and its main child views, and two bindable variables, a MainViewModel and a
 * MainViewSink, carry state and event targets into the layout. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_main, and uses DataBindingUtil's
 * default component when none is given. Callers get back a subclass instance whose setModel and
 * setSink push those values onto the views.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.MainViewModel;
import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.common.ResizableGLSurfaceView;
import jp.selvonia.moru.ui.main.MainViewSink;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlView;
import jp.selvonia.moru.ui.main.preview_area.FaceBoundingBoxView;
import jp.selvonia.moru.ui.main.preview_area.GestureView;
import jp.selvonia.moru.ui.main.top_control.TopControlView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TopControlView activityMainConstraintLayoutSetting;

  @NonNull
  public final ConstraintLayout activityMainRoot;

  @NonNull
  public final BottomControlView bottomControlView;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ResizableGLSurfaceView resizableGlSurfaceView;

  @NonNull
  public final FaceBoundingBoxView viewFaceBoundingBox;

  /**
   * Holds the last model given to setModel. getModel returns it, and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Holds the last sink given to setSink. The subclass reads it only on a rebind that follows
   * setSink or a full invalidation.
   */
  @Bindable
  protected MainViewSink mSink;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopControlView activityMainConstraintLayoutSetting, ConstraintLayout activityMainRoot,
      BottomControlView bottomControlView, GestureView gestureView,
      ResizableGLSurfaceView resizableGlSurfaceView, FaceBoundingBoxView viewFaceBoundingBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainConstraintLayoutSetting = activityMainConstraintLayoutSetting;
    this.activityMainRoot = activityMainRoot;
    this.bottomControlView = bottomControlView;
    this.gestureView = gestureView;
    this.resizableGlSurfaceView = resizableGlSurfaceView;
    this.viewFaceBoundingBox = viewFaceBoundingBox;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and is
   * passed on to the views on the next rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Works like setModel, but for the event sinks handed to the child views.
   */
  public abstract void setSink(@Nullable MainViewSink sink);

  @Nullable
  public MainViewSink getSink() {
    return mSink;
  }

  /**
   * Inflates activity_main with the default component. attachToRoot decides whether the new root
   * view is added to root, or whether root only supplies its layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_main, using the default component. The cast
   * assumes the view came from that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
