/*
 * Builds BottomControlViewModel instances for Dagger by pulling one FilterViewModel, one
 * RetouchViewModel and one ShutterViewModel from three providers and passing them to its
 * constructor. The providers are fixed when the factory is created. get resolves all three again
 * on each call, so whether the child view models are shared or fresh depends on how those
 * providers are scoped.
 */
package jp.selvonia.moru.ui.main.bottom_control;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.main.filterselection.FilterViewModel;
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel;
import jp.selvonia.moru.ui.main.shutter.ShutterViewModel;

public final class BottomControlViewModel_Factory implements Factory<BottomControlViewModel> {
  private final Provider<FilterViewModel> filterViewModelProvider;

  private final Provider<RetouchViewModel> retouchViewModelProvider;

  private final Provider<ShutterViewModel> shutterViewModelProvider;

  public BottomControlViewModel_Factory(Provider<FilterViewModel> filterViewModelProvider,
      Provider<RetouchViewModel> retouchViewModelProvider,
      Provider<ShutterViewModel> shutterViewModelProvider) {
    this.filterViewModelProvider = filterViewModelProvider;
    this.retouchViewModelProvider = retouchViewModelProvider;
    this.shutterViewModelProvider = shutterViewModelProvider;
  }

  @Override
  public BottomControlViewModel get() {
    // Resolves the providers in constructor order (filter, retouch, shutter) and returns a new
    // BottomControlViewModel on every call.
    return newInstance(filterViewModelProvider.get(), retouchViewModelProvider.get(), shutterViewModelProvider.get());
  }

  public static BottomControlViewModel_Factory create(
      Provider<FilterViewModel> filterViewModelProvider,
      Provider<RetouchViewModel> retouchViewModelProvider,
      Provider<ShutterViewModel> shutterViewModelProvider) {
    return new BottomControlViewModel_Factory(filterViewModelProvider, retouchViewModelProvider, shutterViewModelProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the three view models.
   */
  public static BottomControlViewModel newInstance(FilterViewModel filterViewModel, RetouchViewModel retouchViewModel,
      ShutterViewModel shutterViewModel) {
    return new BottomControlViewModel(filterViewModel, retouchViewModel, shutterViewModel);
  }
}
