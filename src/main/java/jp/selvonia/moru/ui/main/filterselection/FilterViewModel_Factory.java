/*
 * Builds FilterViewModel instances for Dagger from two providers: one for the factory that makes
 * filter list items, and one for BuiltinFilterService. Each get first resolves the item-factory
 * provider, then the service provider, and passes both to the FilterViewModel constructor through
 * newInstance.
 */
package jp.selvonia.moru.ui.main.filterselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.service.BuiltinFilterService;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<FilterListItemViewModelFactory> filterListItemViewModelFactoryProvider;

  private final Provider<BuiltinFilterService> builtinFilterServiceProvider;

  public FilterViewModel_Factory(
      Provider<FilterListItemViewModelFactory> filterListItemViewModelFactoryProvider,
      Provider<BuiltinFilterService> builtinFilterServiceProvider) {
    this.filterListItemViewModelFactoryProvider = filterListItemViewModelFactoryProvider;
    this.builtinFilterServiceProvider = builtinFilterServiceProvider;
  }

  @Override
  public FilterViewModel get() {
    // Both providers are queried on every call, and a new FilterViewModel is returned each time.
    // Sharing of the item factory or service across view models comes only from the scoping of
    // those providers.
    return newInstance(filterListItemViewModelFactoryProvider.get(), builtinFilterServiceProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<FilterListItemViewModelFactory> filterListItemViewModelFactoryProvider,
      Provider<BuiltinFilterService> builtinFilterServiceProvider) {
    return new FilterViewModel_Factory(filterListItemViewModelFactoryProvider, builtinFilterServiceProvider);
  }

  /**
   * Static path that builds a FilterViewModel directly from already-resolved dependencies,
   * skipping the providers.
   */
  public static FilterViewModel newInstance(FilterListItemViewModelFactory filterListItemViewModelFactory,
      BuiltinFilterService builtinFilterService) {
    return new FilterViewModel(filterListItemViewModelFactory, builtinFilterService);
  }
}
