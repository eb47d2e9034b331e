/*
 * Declares an @ActivityScope child injection graph for PhotosActivity and registers its factory in
 * the class-keyed map of AndroidInjector factories. When a PhotosActivity is injected, the entry
 * for PhotosActivity.class yields PhotosActivitySubcomponent.Factory. Its create(activity) builds
 * a fresh subcomponent, so each one holds its own set of activity-scoped instances.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.photos.photos.PhotosActivity;

/**
 * Registers the {@link PhotosActivitySubcomponent} factory as the injector for
 * {@link PhotosActivity}.
 */
@dagger.Module(subcomponents = PhotosActivityModule_ContributeMainInjector$app_release.PhotosActivitySubcomponent.class)
public abstract class PhotosActivityModule_ContributeMainInjector$app_release {
  private PhotosActivityModule_ContributeMainInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(PhotosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotosActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PhotosActivitySubcomponent extends AndroidInjector<PhotosActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotosActivity> {}
  }
}
