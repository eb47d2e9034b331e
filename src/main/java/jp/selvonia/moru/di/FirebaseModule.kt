/*
 * Creates the Firebase objects for the graph: the default FirebaseApp, a second app named by
 * JJSYNC_APP_NAME, the database-backed debug filter service, FirebaseAuth and AuthUI. The last
 * three are built from the FirebaseApp the graph passes in. Every binding is a singleton, so each
 * is created at most once per component.
 */
package jp.selvonia.moru.di

import com.firebase.ui.auth.AuthUI
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.selvonia.moru.App
import jp.selvonia.moru.service.FirebaseDebugFilterService
import jp.selvonia.moru.service.IDebugFilterService

@Module
class FirebaseModule {
    companion object {
        /**
         * The same name is used to look up an existing app and to name a newly created one, so
         * later calls find and reuse the app the first call made.
         */
        private const val JJSYNC_APP_NAME = "JJSync"
        private const val DEBUG_FILTER_PATH = "filters"
    }

    /**
     * The default app, which App.onCreate initializes.
     */
    @Provides
    @Singleton
    fun provideMoruFirebaseApp(application: App): FirebaseApp = FirebaseApp.initializeApp(application)
        ?: FirebaseApp.getInstance()

    /**
     * A second, named app for the debug filters and their sign-in, made from the same resources.
     */
    @Provides
    @Singleton
    fun provideJJSyncFirebaseApp(application: App): FirebaseApp =
        FirebaseApp.getApps(application).firstOrNull { it.name == JJSYNC_APP_NAME }
            ?: FirebaseApp.initializeApp(application, FirebaseOptions.fromResource(application)!!, JJSYNC_APP_NAME)

    /**
     * The filter service reads the DEBUG_FILTER_PATH child of that app's database and also keeps
     * the app itself.
     */
    @Provides
    @Singleton
    fun provideFirebaseDebugFilterService(firebaseApp: FirebaseApp): IDebugFilterService =
        FirebaseDebugFilterService(FirebaseDatabase.getInstance(firebaseApp).getReference(DEBUG_FILTER_PATH), firebaseApp)

    @Provides
    @Singleton
    fun provideFirebaseAuth(firebaseApp: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance(firebaseApp)

    @Provides
    @Singleton
    fun provideFirebaseAuthUI(firebaseApp: FirebaseApp): AuthUI = AuthUI.getInstance(firebaseApp)
}
