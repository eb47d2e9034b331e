/*
 * Creates BrightnessAdjustmentViewSink through its no-argument constructor, and shares a single
 * lazily created factory.
 */
package jp.selvonia.moru.ui.main.preview_area;

import dagger.internal.Factory;

public final class BrightnessAdjustmentViewSink_Factory implements Factory<BrightnessAdjustmentViewSink> {
  @Override
  public BrightnessAdjustmentViewSink get() {
    return newInstance();
  }

  public static BrightnessAdjustmentViewSink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrightnessAdjustmentViewSink newInstance() {
    return new BrightnessAdjustmentViewSink();
  }

  /**
   * The holder class is initialized once, when create first touches it. Every later create call
   * returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final BrightnessAdjustmentViewSink_Factory INSTANCE = new BrightnessAdjustmentViewSink_Factory();
  }
}
