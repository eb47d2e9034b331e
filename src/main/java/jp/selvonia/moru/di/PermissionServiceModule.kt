/*
 * Provides the IPermissionService for a MainActivity as a PermissionService built from that
 * activity and Preference, shared within the activity's scope.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.Provides
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.service.IPermissionService
import jp.selvonia.moru.service.PermissionService

@Module
class PermissionServiceModule {
    @Provides
    @ActivityScope
    fun providePermissionService(activity: MainActivity, preference: Preference): IPermissionService =
        PermissionService(activity, preference)
}
