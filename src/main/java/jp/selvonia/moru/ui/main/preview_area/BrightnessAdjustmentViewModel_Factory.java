/*
 * Creates BrightnessAdjustmentViewModel through its no-argument constructor. The factory itself is
 * a lazily created shared instance.
 */
package jp.selvonia.moru.ui.main.preview_area;

import dagger.internal.Factory;

public final class BrightnessAdjustmentViewModel_Factory implements Factory<BrightnessAdjustmentViewModel> {
  @Override
  public BrightnessAdjustmentViewModel get() {
    return newInstance();
  }

  public static BrightnessAdjustmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrightnessAdjustmentViewModel newInstance() {
    return new BrightnessAdjustmentViewModel();
  }

  /**
   * The JVM initializes this holder class once, on the first create call. After that, every call
   * to create returns the same factory, which holds no fields.
   */
  private static final class InstanceHolder {
    private static final BrightnessAdjustmentViewModel_Factory INSTANCE = new BrightnessAdjustmentViewModel_Factory();
  }
}
