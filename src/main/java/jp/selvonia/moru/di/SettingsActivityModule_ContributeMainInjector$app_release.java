/*
 * Declares an @ActivityScope child injection graph for SettingsActivity and adds its factory to
 * the class-keyed map of AndroidInjector factories. When a SettingsActivity is injected, the entry
 * for SettingsActivity.class yields SettingsActivitySubcomponent.Factory. Each create(activity)
 * call builds a new subcomponent with its own activity-scoped instances.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.settings.SettingsActivity;

/**
 * Registers the {@link SettingsActivitySubcomponent} factory as the injector for
 * {@link SettingsActivity}.
 */
@dagger.Module(subcomponents = SettingsActivityModule_ContributeMainInjector$app_release.SettingsActivitySubcomponent.class)
public abstract class SettingsActivityModule_ContributeMainInjector$app_release {
  private SettingsActivityModule_ContributeMainInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped bindings are shared within one SettingsActivity's subcomponent and are not
   * reused by a later subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
