/*
 * View binding for the onboarding carousel layout. Its inflate method always adds the layout's
 * views to the given parent and treats that parent as the binding's root. Its bind method looks up
 * the required view pager under a root and fails if the pager is absent.
 */
package jp.selvonia.moru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.selvonia.moru.R;
import jp.selvonia.moru.ui.onboarding.OnBoardingCarouselViewPager;

public final class ViewOnboardingCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OnBoardingCarouselViewPager viewPager;

  private ViewOnboardingCarouselBinding(@NonNull View rootView,
      @NonNull OnBoardingCarouselViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate variants, parent is required, because the inflated views go
    // directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the result to parent, so the layout's views
    // become parent's children.
    inflater.inflate(R.layout.view_onboarding_carousel, parent);
    // The parent itself, not a new inflated root, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewOnboardingCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      OnBoardingCarouselViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewOnboardingCarouselBinding(rootView, viewPager);
    }
    // Reached only when the lookup fails: the resource name of the id is used to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
