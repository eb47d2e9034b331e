/*
 * Declares the binding type for the audition dialog layout. It exposes the apply and close
 * controls, the background and dialog containers and four guidelines as final fields. It declares
 * no bindable variables, and its static inflate and bind methods obtain the concrete binding
 * registered for that layout.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;

public abstract class DialogAbemaAuditionBinding extends ViewDataBinding {
  /**
   * applyButton is typed as a plain View, so only View methods, such as setting a click listener,
   * are available on it without a cast.
   */
  @NonNull
  public final View applyButton;

  @NonNull
  public final ConstraintLayout backgroundArea;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View closeButtonGuide;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Only stores the views it is given. Locating them and checking them is left to the caller, so
   * this constructor does no lookup.
   */
  protected DialogAbemaAuditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View applyButton, ConstraintLayout backgroundArea, ImageView closeButton,
      View closeButtonGuide, ConstraintLayout dialog, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.backgroundArea = backgroundArea;
    this.closeButton = closeButton;
    this.closeButtonGuide = closeButtonGuide;
    this.dialog = dialog;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @NonNull
  public static DialogAbemaAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbemaAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding mapped to it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAbemaAuditionBinding>inflateInternal(inflater, R.layout.dialog_abema_audition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbemaAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbemaAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<DialogAbemaAuditionBinding>inflateInternal(inflater, R.layout.dialog_abema_audition, null, false, component);
  }

  public static DialogAbemaAuditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbemaAuditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog layout for the binding lookup and cast to succeed.
    return (DialogAbemaAuditionBinding)bind(component, view, R.layout.dialog_abema_audition);
  }
}
