/*
 * Combines four view sinks, for the top control, bottom control, gesture and brightness adjustment
 * areas, into one MainViewSink. They come from three subpackages: top_control, bottom_control and
 * preview_area, the last supplying both the gesture and the brightness sinks. The factory holds
 * providers only, and get() resolves all four in top, bottom, gesture, brightness order before
 * calling the constructor. The static create and newInstance build the same thing from providers
 * or from ready sinks respectively.
 */
package jp.selvonia.moru.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink;
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink;
import jp.selvonia.moru.ui.main.preview_area.GestureViewSink;
import jp.selvonia.moru.ui.main.top_control.TopControlViewSink;

public final class MainViewSink_Factory implements Factory<MainViewSink> {
  private final Provider<TopControlViewSink> topControlViewSinkProvider;

  private final Provider<BottomControlViewSink> bottomControlViewSinkProvider;

  private final Provider<GestureViewSink> gestureViewSinkProvider;

  private final Provider<BrightnessAdjustmentViewSink> brightnessAdjustmentViewSinkProvider;

  public MainViewSink_Factory(Provider<TopControlViewSink> topControlViewSinkProvider,
      Provider<BottomControlViewSink> bottomControlViewSinkProvider,
      Provider<GestureViewSink> gestureViewSinkProvider,
      Provider<BrightnessAdjustmentViewSink> brightnessAdjustmentViewSinkProvider) {
    this.topControlViewSinkProvider = topControlViewSinkProvider;
    this.bottomControlViewSinkProvider = bottomControlViewSinkProvider;
    this.gestureViewSinkProvider = gestureViewSinkProvider;
    this.brightnessAdjustmentViewSinkProvider = brightnessAdjustmentViewSinkProvider;
  }

  @Override
  public MainViewSink get() {
    // Each call resolves the four providers again and constructs a new MainViewSink. Whether the
    // sinks inside are shared between calls is decided by their providers.
    return newInstance(topControlViewSinkProvider.get(), bottomControlViewSinkProvider.get(), gestureViewSinkProvider.get(), brightnessAdjustmentViewSinkProvider.get());
  }

  public static MainViewSink_Factory create(
      Provider<TopControlViewSink> topControlViewSinkProvider,
      Provider<BottomControlViewSink> bottomControlViewSinkProvider,
      Provider<GestureViewSink> gestureViewSinkProvider,
      Provider<BrightnessAdjustmentViewSink> brightnessAdjustmentViewSinkProvider) {
    return new MainViewSink_Factory(topControlViewSinkProvider, bottomControlViewSinkProvider, gestureViewSinkProvider, brightnessAdjustmentViewSinkProvider);
  }

  /**
   * This parameter order fixes which sink goes into which constructor slot. Keep it aligned with
   * the MainViewSink constructor whenever a sink is added or moved.
   */
  public static MainViewSink newInstance(TopControlViewSink topControlViewSink,
      BottomControlViewSink bottomControlViewSink, GestureViewSink gestureViewSink,
      BrightnessAdjustmentViewSink brightnessAdjustmentViewSink) {
    return new MainViewSink(topControlViewSink, bottomControlViewSink, gestureViewSink, brightnessAdjustmentViewSink);
  }
}
