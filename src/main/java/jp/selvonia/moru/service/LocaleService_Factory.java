/*
 * Factory for LocaleService, which takes no dependencies. create() always returns the single
 * holder instance, and every get() builds a new LocaleService through newInstance.
 */
package jp.selvonia.moru.service;

import dagger.internal.Factory;

public final class LocaleService_Factory implements Factory<LocaleService> {
  @Override
  public LocaleService get() {
    return newInstance();
  }

  public static LocaleService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleService newInstance() {
    return new LocaleService();
  }

  private static final class InstanceHolder {
    private static final LocaleService_Factory INSTANCE = new LocaleService_Factory();
  }
}
