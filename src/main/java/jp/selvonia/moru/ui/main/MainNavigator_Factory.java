/*
 * Produces MainNavigator from a plain Activity, whereas the permission and audition factories ask
 * for an AppCompatActivity. get() resolves that Activity on each call and hands it to the
 * constructor.
 */
package jp.selvonia.moru.ui.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigator_Factory implements Factory<MainNavigator> {
  private final Provider<Activity> activityProvider;

  public MainNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static MainNavigator_Factory create(Provider<Activity> activityProvider) {
    return new MainNavigator_Factory(activityProvider);
  }

  public static MainNavigator newInstance(Activity activity) {
    return new MainNavigator(activity);
  }
}
