/*
 * Provides one app-wide SharedPreferences in private mode, with the package name as its file name,
 * so every injection gets the same file.
 */
package jp.selvonia.moru.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.selvonia.moru.App

@Module
class SharedPreferencesModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(application: App): SharedPreferences =
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
}
