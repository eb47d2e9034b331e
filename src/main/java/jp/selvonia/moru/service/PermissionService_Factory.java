/*
 * Creates PermissionService from an AppCompatActivity and a Preference. get() pulls one of each
 * from its providers and passes them on in that order, which matches the constructor's parameter
 * order.
 */
package jp.selvonia.moru.service;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;

public final class PermissionService_Factory implements Factory<PermissionService> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Preference> preferenceProvider;

  public PermissionService_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Preference> preferenceProvider) {
    this.activityProvider = activityProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PermissionService get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // preference provider. Whether each call returns a new or a shared object is up to that
    // provider. If the first provider throws, the second is never called.
    return newInstance(activityProvider.get(), preferenceProvider.get());
  }

  public static PermissionService_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Preference> preferenceProvider) {
    return new PermissionService_Factory(activityProvider, preferenceProvider);
  }

  public static PermissionService newInstance(AppCompatActivity activity,
      Preference preference) {
    return new PermissionService(activity, preference);
  }
}
