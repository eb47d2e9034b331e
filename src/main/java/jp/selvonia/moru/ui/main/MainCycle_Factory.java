/*
 * Builds a MainCycle by pairing a MainActionProcessor with a MainStateDispatcher, both drawn from
 * providers only when get() runs. The two are passed processor first, then dispatcher, which
 * matches the MainCycle constructor.
 */
package jp.selvonia.moru.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCycle_Factory implements Factory<MainCycle> {
  private final Provider<MainActionProcessor> processorsProvider;

  private final Provider<MainStateDispatcher> dispatcherProvider;

  public MainCycle_Factory(Provider<MainActionProcessor> processorsProvider,
      Provider<MainStateDispatcher> dispatcherProvider) {
    this.processorsProvider = processorsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainCycle get() {
    // The processor is resolved before the dispatcher. Each call wraps the results in a new
    // MainCycle, and whether the two parts are fresh each time is decided by their providers.
    return newInstance(processorsProvider.get(), dispatcherProvider.get());
  }

  public static MainCycle_Factory create(Provider<MainActionProcessor> processorsProvider,
      Provider<MainStateDispatcher> dispatcherProvider) {
    return new MainCycle_Factory(processorsProvider, dispatcherProvider);
  }

  public static MainCycle newInstance(MainActionProcessor processors,
      MainStateDispatcher dispatcher) {
    return new MainCycle(processors, dispatcher);
  }
}
