/*
 * Creates FocusAnimationViewModel with no dependencies. create hands back one shared factory.
 */
package jp.selvonia.moru.ui.main.preview_area;

import dagger.internal.Factory;

public final class FocusAnimationViewModel_Factory implements Factory<FocusAnimationViewModel> {
  @Override
  public FocusAnimationViewModel get() {
    return newInstance();
  }

  /**
   * Returns the same factory instance on every call. Only get builds new view models.
   */
  public static FocusAnimationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FocusAnimationViewModel newInstance() {
    return new FocusAnimationViewModel();
  }

  /**
   * The holder is initialized once, on first use, which defers creating the shared factory until
   * it is needed.
   */
  private static final class InstanceHolder {
    private static final FocusAnimationViewModel_Factory INSTANCE = new FocusAnimationViewModel_Factory();
  }
}
