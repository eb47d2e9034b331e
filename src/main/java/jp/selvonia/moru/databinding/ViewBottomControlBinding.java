/*
 * Base type for the bottom-control layout binding. It exposes the audition, close, filter, retouch
 * and shutter controls, a guideline and a white background view, plus two bindable variables: a
 * BottomControlViewModel and a BottomControlViewSink. The inflate overloads end in inflateInternal
 * with R.layout.view_bottom_control, and bind wraps a view already inflated from that layout. The
 * setters for both variables are abstract, so a concrete subclass decides which views are
 * refreshed when either one changes.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.common.TiltImageButton;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink;
import jp.selvonia.moru.ui.main.bottom_control.BottomControlWhiteView;
import jp.selvonia.moru.ui.main.filterselection.FilterView;
import jp.selvonia.moru.ui.main.retouch.RetouchView;
import jp.selvonia.moru.ui.main.shutter.ShutterView;

public abstract class ViewBottomControlBinding extends ViewDataBinding {
  @NonNull
  public final TiltImageButton auditionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FilterView filter;

  @NonNull
  public final RetouchView retouch;

  @NonNull
  public final ShutterView shutter;

  @NonNull
  public final Guideline tiltButtonGuide;

  @NonNull
  public final BottomControlWhiteView viewBottomControlWhiteBackground;

  /**
   * State source for the layout. It is set through the abstract setModel and read back by
   * getModel.
   */
  @Bindable
  protected BottomControlViewModel mModel;

  /**
   * Second variable, kept apart from the model. It is set through setSink and returned by getSink.
   */
  @Bindable
  protected BottomControlViewSink mSink;

  protected ViewBottomControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TiltImageButton auditionButton, ImageButton closeButton, FilterView filter,
      RetouchView retouch, ShutterView shutter, Guideline tiltButtonGuide,
      BottomControlWhiteView viewBottomControlWhiteBackground) {
    // The base class receives the local field count that the concrete subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    // Each control reference is assigned once here and is final afterwards, so callers can keep it
    // for the life of the binding.
    this.auditionButton = auditionButton;
    this.closeButton = closeButton;
    this.filter = filter;
    this.retouch = retouch;
    this.shutter = shutter;
    this.tiltButtonGuide = tiltButtonGuide;
    this.viewBottomControlWhiteBackground = viewBottomControlWhiteBackground;
  }

  /**
   * Implementations must store the model and schedule a rebind; this class only declares the
   * field.
   */
  public abstract void setModel(@Nullable BottomControlViewModel model);

  @Nullable
  public BottomControlViewModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, the sink setter is abstract, so storing the value and any rebind happen in the
   * subclass.
   */
  public abstract void setSink(@Nullable BottomControlViewSink sink);

  @Nullable
  public BottomControlViewSink getSink() {
    return mSink;
  }

  @NonNull
  public static ViewBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding created for
    // view_bottom_control.
    return ViewDataBinding.<ViewBottomControlBinding>inflateInternal(inflater, R.layout.view_bottom_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewBottomControlBinding>inflateInternal(inflater, R.layout.view_bottom_control, null, false, component);
  }

  public static ViewBottomControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from view_bottom_control and casts the base class result to
    // this type.
    return (ViewBottomControlBinding)bind(component, view, R.layout.view_bottom_control);
  }
}
