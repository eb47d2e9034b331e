/*
 * Declares the typed view holder for the activity_on_boarding layout. It exposes seven views: the
 * carousel, a page indicator, a message text, previous, next and start buttons, and a LinearLayout
 * group. It declares no bindable variables, so callers wire behaviour onto these fields directly.
 * Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_on_boarding, and uses DataBindingUtil's default component when none is given.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.common.GradationButton;
import jp.selvonia.moru.ui.onboarding.OnBoardingCarouselView;
import jp.selvonia.moru.util.OriginalFontTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final OnBoardingCarouselView carouselView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OriginalFontTextView messageTextView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final GradationButton startButton;

  /**
   * Called only by a subclass, which passes views already found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnBoardingCarouselView carouselView, LinearLayout group,
      OriginalFontTextView messageTextView, TextView nextButton, CircleIndicator pageIndicator,
      TextView previousButton, GradationButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.group = group;
    this.messageTextView = messageTextView;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
    this.startButton = startButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * before it is shown.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_on_boarding, using the default component. The
   * result is cast to this type.
   */
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
