/*
 * Declares the binding type for the button_gradation layout, exposing its label text view and
 * static inflate and bind entry points. It has no bindable variables, so it only offers typed
 * access to the label after inflation.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.util.OriginalFontTextView;

public abstract class ButtonGradationBinding extends ViewDataBinding {
  @NonNull
  public final OriginalFontTextView buttonLabelTextView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ButtonGradationBindingImpl passes 0.
   */
  protected ButtonGradationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OriginalFontTextView buttonLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabelTextView = buttonLabelTextView;
  }

  @NonNull
  public static ButtonGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates button_gradation and returns the binding mapped to that layout,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ButtonGradationBinding>inflateInternal(inflater, R.layout.button_gradation, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonGradationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent and no parent
    // layout params.
    return ViewDataBinding.<ButtonGradationBinding>inflateInternal(inflater, R.layout.button_gradation, null, false, component);
  }

  public static ButtonGradationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonGradationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a button_gradation layout for the binding lookup and cast to
    // succeed.
    return (ButtonGradationBinding)bind(component, view, R.layout.button_gradation);
  }
}
