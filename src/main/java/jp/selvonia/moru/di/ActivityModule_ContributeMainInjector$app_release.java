/*
 * Registers MainActivity's injector factory in Dagger's AndroidInjector factory map, keyed by the
 * activity class. Injecting a MainActivity creates an activity-scoped subcomponent that installs
 * the four listed modules.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.MainActivity;

@Module(subcomponents = ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent
          .class)
public abstract class ActivityModule_ContributeMainInjector$app_release {
  /**
   * The constructor is private, so the module is only read for its annotations and is never
   * instantiated.
   */
  private ActivityModule_ContributeMainInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityModule_ContributeMainInjector$app_release.MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
    modules = {
      MainActivityModule.class,
      NavigatorModule.class,
      PermissionServiceModule.class,
      AbemaAuditionServiceModule.class
    }
  )
  public static interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
