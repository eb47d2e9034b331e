/*
 * Builds SettingsViewModel from a Context and a Preference. create stores the two providers. get
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package jp.selvonia.moru.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Preference> preferenceProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Context is fetched before Preference, matching the constructor's order. Each get call yields
    // a new view model, because newInstance always calls new.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider) {
    return new SettingsViewModel_Factory(contextProvider, preferenceProvider);
  }

  /**
   * Static, so callers holding a Context and a Preference can build the view model without
   * providers.
   */
  public static SettingsViewModel newInstance(Context context, Preference preference) {
    return new SettingsViewModel(context, preference);
  }
}
