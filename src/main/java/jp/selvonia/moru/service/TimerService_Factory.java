/*
 * Factory for TimerService, which depends only on an IThreadProvider. get() fetches that from its
 * Provider and delegates to newInstance, which calls the constructor.
 */
package jp.selvonia.moru.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerService_Factory implements Factory<TimerService> {
  private final Provider<IThreadProvider> threadProvider;

  public TimerService_Factory(Provider<IThreadProvider> threadProvider) {
    this.threadProvider = threadProvider;
  }

  @Override
  public TimerService get() {
    return newInstance(threadProvider.get());
  }

  public static TimerService_Factory create(Provider<IThreadProvider> threadProvider) {
    return new TimerService_Factory(threadProvider);
  }

  /**
   * Nothing is cached, so each call builds a separate TimerService.
   */
  public static TimerService newInstance(IThreadProvider threadProvider) {
    return new TimerService(threadProvider);
  }
}
