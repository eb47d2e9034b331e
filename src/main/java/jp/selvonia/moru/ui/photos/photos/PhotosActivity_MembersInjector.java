/*
 * Assigns a PhotosNavigator to the navigator field of an existing PhotosActivity. The navigator's
 * own factory takes a PhotosActivity provider, so the navigator may be built during this
 * injection.
 */
package jp.selvonia.moru.ui.photos.photos;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.selvonia.moru.ui.photos.PhotosNavigator;

public final class PhotosActivity_MembersInjector implements MembersInjector<PhotosActivity> {
  private final Provider<PhotosNavigator> navigatorProvider;

  public PhotosActivity_MembersInjector(Provider<PhotosNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PhotosActivity> create(
      Provider<PhotosNavigator> navigatorProvider) {
    return new PhotosActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PhotosActivity instance) {
    // Exactly one navigator lookup per call. A second injection overwrites the field with a fresh
    // lookup.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PhotosActivity instance, PhotosNavigator navigator) {
    instance.navigator = navigator;
  }
}
