/*
 * Supplies FilterListItemViewModelFactory objects for Dagger, each wrapped around one MoruColor
 * taken from the stored provider.
 */
package jp.selvonia.moru.ui.main.filterselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.util.MoruColor;

public final class FilterListItemViewModelFactory_Factory implements Factory<FilterListItemViewModelFactory> {
  private final Provider<MoruColor> moruColorProvider;

  public FilterListItemViewModelFactory_Factory(Provider<MoruColor> moruColorProvider) {
    this.moruColorProvider = moruColorProvider;
  }

  @Override
  public FilterListItemViewModelFactory get() {
    // Queries the provider on each call and builds a new FilterListItemViewModelFactory around the
    // result. create only stores the provider and builds nothing.
    return newInstance(moruColorProvider.get());
  }

  public static FilterListItemViewModelFactory_Factory create(Provider<MoruColor> moruColorProvider) {
    return new FilterListItemViewModelFactory_Factory(moruColorProvider);
  }

  public static FilterListItemViewModelFactory newInstance(MoruColor moruColor) {
    return new FilterListItemViewModelFactory(moruColor);
  }
}
