/*
 * Builds RetouchViewModel instances for Dagger, each given the MoruColor resolved from the stored
 * provider.
 */
package jp.selvonia.moru.ui.main.retouch;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.util.MoruColor;

public final class RetouchViewModel_Factory implements Factory<RetouchViewModel> {
  private final Provider<MoruColor> moruColorProvider;

  public RetouchViewModel_Factory(Provider<MoruColor> moruColorProvider) {
    this.moruColorProvider = moruColorProvider;
  }

  @Override
  public RetouchViewModel get() {
    // The provider is queried on every call, and each call returns a new RetouchViewModel. Whether
    // the MoruColor is shared depends on the scope of that provider.
    return newInstance(moruColorProvider.get());
  }

  public static RetouchViewModel_Factory create(Provider<MoruColor> moruColorProvider) {
    return new RetouchViewModel_Factory(moruColorProvider);
  }

  /**
   * Static path for callers that already hold a MoruColor.
   */
  public static RetouchViewModel newInstance(MoruColor moruColor) {
    return new RetouchViewModel(moruColor);
  }
}
