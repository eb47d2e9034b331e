/*
 * Gives the main screen one MainNavigator per activity subcomponent, exposed for injection only as
 * IMainNavigator.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.Provides
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.ui.main.IMainNavigator
import jp.selvonia.moru.ui.main.MainNavigator

@Module
class NavigatorModule {
    @Provides
    @ActivityScope
    fun provideMainNavigator(activity: MainActivity): IMainNavigator = MainNavigator(activity)
}
