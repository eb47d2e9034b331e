/*
 * Turns the bound App into the Context, thread provider and FirebaseAnalytics that the rest of the
 * graph asks for. Each is created once per component.
 */
package jp.selvonia.moru.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.selvonia.moru.App
import jp.selvonia.moru.service.IThreadProvider
import jp.selvonia.moru.service.ThreadProvider

@Module
class ContextModule {
    /**
     * Returns the App itself, so every injected Context is the application context.
     */
    @Provides
    @Singleton
    fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    fun provideThreadProvider(app: App): IThreadProvider = ThreadProvider()

    @Provides
    @Singleton
    fun provedeFirebaseAnalytics(app: App): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
}
