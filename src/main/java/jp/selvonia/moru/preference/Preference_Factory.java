/*
 * Builds Preference objects for Dagger. get() asks the stored provider for a SharedPreferences at
 * call time and passes it to newInstance, which calls the Preference constructor. The static
 * create and newInstance let callers build either the factory or the Preference directly.
 */
package jp.selvonia.moru.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preference_Factory implements Factory<Preference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Preference_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference get() {
    return newInstance(preferencesProvider.get());
  }

  public static Preference_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new Preference_Factory(preferencesProvider);
  }

  public static Preference newInstance(SharedPreferences preferences) {
    return new Preference(preferences);
  }
}
