/*
 * Builds BottomControlViewSink instances for Dagger from three sink providers stored at
 * construction. The parameter order here is retouch, filter, shutter, which differs from the
 * view-model factory alongside it. That order matches the BottomControlViewSink constructor that
 * newInstance calls. Each get resolves all three providers anew.
 */
package jp.selvonia.moru.ui.main.bottom_control;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.main.filterselection.FilterViewSink;
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink;
import jp.selvonia.moru.ui.main.shutter.ShutterViewSink;

public final class BottomControlViewSink_Factory implements Factory<BottomControlViewSink> {
  private final Provider<RetouchViewSink> retouchViewSinkProvider;

  private final Provider<FilterViewSink> filterViewSinkProvider;

  private final Provider<ShutterViewSink> shutterViewSinkProvider;

  public BottomControlViewSink_Factory(Provider<RetouchViewSink> retouchViewSinkProvider,
      Provider<FilterViewSink> filterViewSinkProvider,
      Provider<ShutterViewSink> shutterViewSinkProvider) {
    this.retouchViewSinkProvider = retouchViewSinkProvider;
    this.filterViewSinkProvider = filterViewSinkProvider;
    this.shutterViewSinkProvider = shutterViewSinkProvider;
  }

  @Override
  public BottomControlViewSink get() {
    // Providers are read in the same retouch, filter, shutter order as the constructor parameters.
    // The three types differ, so a reordering mistake fails at compile time rather than at run
    // time.
    return newInstance(retouchViewSinkProvider.get(), filterViewSinkProvider.get(), shutterViewSinkProvider.get());
  }

  public static BottomControlViewSink_Factory create(
      Provider<RetouchViewSink> retouchViewSinkProvider,
      Provider<FilterViewSink> filterViewSinkProvider,
      Provider<ShutterViewSink> shutterViewSinkProvider) {
    return new BottomControlViewSink_Factory(retouchViewSinkProvider, filterViewSinkProvider, shutterViewSinkProvider);
  }

  /**
   * Static path for callers that already hold the three sinks and need no provider lookup.
   */
  public static BottomControlViewSink newInstance(RetouchViewSink retouchViewSink, FilterViewSink filterViewSink,
      ShutterViewSink shutterViewSink) {
    return new BottomControlViewSink(retouchViewSink, filterViewSink, shutterViewSink);
  }
}
