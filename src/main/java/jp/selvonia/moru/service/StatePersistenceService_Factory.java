/*
 * Supplies StatePersistenceService, whose only input is a Preference. get() asks the held provider
 * for it on every call, so each service gets whatever the Preference binding returns at that
 * moment.
 */
package jp.selvonia.moru.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;

public final class StatePersistenceService_Factory implements Factory<StatePersistenceService> {
  private final Provider<Preference> preferenceProvider;

  public StatePersistenceService_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public StatePersistenceService get() {
    return newInstance(preferenceProvider.get());
  }

  public static StatePersistenceService_Factory create(
      Provider<Preference> preferenceProvider) {
    return new StatePersistenceService_Factory(preferenceProvider);
  }

  /**
   * Every call creates a new service with new, and nothing is cached.
   */
  public static StatePersistenceService newInstance(Preference preference) {
    return new StatePersistenceService(preference);
  }
}
