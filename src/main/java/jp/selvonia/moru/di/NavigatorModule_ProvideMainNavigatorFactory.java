/*
 * Provides the IMainNavigator for MainActivity by passing the activity from its provider to
 * NavigatorModule.provideMainNavigator. The activity is resolved lazily on each get(), and the
 * navigator is not cached by this factory. A null navigator from the module method is turned into
 * a NullPointerException.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.ui.main.IMainNavigator;

public final class NavigatorModule_ProvideMainNavigatorFactory implements Factory<IMainNavigator> {
  private final NavigatorModule module;

  private final Provider<MainActivity> activityProvider;

  public NavigatorModule_ProvideMainNavigatorFactory(NavigatorModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMainNavigator get() {
    return provideMainNavigator(module, activityProvider.get());
  }

  public static NavigatorModule_ProvideMainNavigatorFactory create(NavigatorModule module,
      Provider<MainActivity> activityProvider) {
    return new NavigatorModule_ProvideMainNavigatorFactory(module, activityProvider);
  }

  /**
   * This is the one path that calls the module, used both by get() and by direct callers, so the
   * null rule cannot be bypassed.
   */
  public static IMainNavigator provideMainNavigator(NavigatorModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavigator(activity));
  }
}
