/*
 * Makes Dagger generate an activity-scoped injector subcomponent that fills the injected fields of
 * each SettingsActivity.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import jp.selvonia.moru.ui.settings.SettingsActivity

@Module
abstract class SettingsActivityModule {
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeMainInjector(): SettingsActivity
}
