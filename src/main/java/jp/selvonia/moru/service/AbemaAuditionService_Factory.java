/*
 * Dagger factory for AbemaAuditionService that keeps only the activity provider from construction.
 * Each get() asks that provider for an AppCompatActivity and hands it to newInstance.
 */
package jp.selvonia.moru.service;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbemaAuditionService_Factory implements Factory<AbemaAuditionService> {
  private final Provider<AppCompatActivity> activityProvider;

  public AbemaAuditionService_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AbemaAuditionService get() {
    return newInstance(activityProvider.get());
  }

  public static AbemaAuditionService_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new AbemaAuditionService_Factory(activityProvider);
  }

  /**
   * Builds the service with new, so every call returns a distinct service even when the same
   * activity is passed.
   */
  public static AbemaAuditionService newInstance(AppCompatActivity activity) {
    return new AbemaAuditionService(activity);
  }
}
