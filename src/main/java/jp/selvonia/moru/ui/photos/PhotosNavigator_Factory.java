/*
 * Creates a PhotosNavigator bound to the PhotosActivity that the stored provider returns when get
 * is called.
 */
package jp.selvonia.moru.ui.photos;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.ui.photos.photos.PhotosActivity;

public final class PhotosNavigator_Factory implements Factory<PhotosNavigator> {
  private final Provider<PhotosActivity> activityProvider;

  public PhotosNavigator_Factory(Provider<PhotosActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PhotosNavigator get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Returns a new factory on each call. The provider is only kept here and is not queried until
   * get runs.
   */
  public static PhotosNavigator_Factory create(Provider<PhotosActivity> activityProvider) {
    return new PhotosNavigator_Factory(activityProvider);
  }

  /**
   * Static constructor shortcut that get delegates to.
   */
  public static PhotosNavigator newInstance(PhotosActivity activity) {
    return new PhotosNavigator(activity);
  }
}
