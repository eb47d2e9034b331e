/*
 * Makes a SettingsNavigator for the SettingsActivity that the stored provider returns each time
 * get runs.
 */
package jp.selvonia.moru.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigator_Factory implements Factory<SettingsNavigator> {
  private final Provider<SettingsActivity> activityProvider;

  public SettingsNavigator_Factory(Provider<SettingsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsNavigator get() {
    // The provider is queried only here and never in create, so the activity does not have to
    // exist when the factory is built.
    return newInstance(activityProvider.get());
  }

  public static SettingsNavigator_Factory create(Provider<SettingsActivity> activityProvider) {
    return new SettingsNavigator_Factory(activityProvider);
  }

  public static SettingsNavigator newInstance(SettingsActivity activity) {
    return new SettingsNavigator(activity);
  }
}
