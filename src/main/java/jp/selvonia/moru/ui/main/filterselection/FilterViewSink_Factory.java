/*
 * Builds FilterViewSink instances for Dagger, each given the IThreadProvider resolved from the
 * stored provider.
 */
package jp.selvonia.moru.ui.main.filterselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.service.IThreadProvider;

public final class FilterViewSink_Factory implements Factory<FilterViewSink> {
  private final Provider<IThreadProvider> threadProvider;

  public FilterViewSink_Factory(Provider<IThreadProvider> threadProvider) {
    this.threadProvider = threadProvider;
  }

  @Override
  public FilterViewSink get() {
    // The IThreadProvider is fetched at each call, and every call yields a new FilterViewSink.
    return newInstance(threadProvider.get());
  }

  public static FilterViewSink_Factory create(Provider<IThreadProvider> threadProvider) {
    return new FilterViewSink_Factory(threadProvider);
  }

  public static FilterViewSink newInstance(IThreadProvider threadProvider) {
    return new FilterViewSink(threadProvider);
  }
}
