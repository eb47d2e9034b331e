/*
 * Makes Dagger generate an activity-scoped injector subcomponent that fills the injected fields of
 * each PhotosActivity.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import jp.selvonia.moru.ui.photos.photos.PhotosActivity

@Module
abstract class PhotosActivityModule {
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeMainInjector(): PhotosActivity
}
