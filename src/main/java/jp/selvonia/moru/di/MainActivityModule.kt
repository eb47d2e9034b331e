/*
 * Supplies MainActivity's per-activity services and views. Each is created once per activity
 * subcomponent and built from the activity.
 */
package jp.selvonia.moru.di

import android.opengl.GLSurfaceView
import android.util.Size
import dagger.Module
import dagger.Provides
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
import jp.selvonia.moru.service.ILatestImageService
import jp.selvonia.moru.service.IOrientationService
import jp.selvonia.moru.service.IScreenSizeService
import jp.selvonia.moru.service.LatestImageService
import jp.selvonia.moru.service.OrientationService
import jp.selvonia.moru.service.ScreenSizeService
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.main.preview_area.GestureView

/**
 * The views come from the layout that MainActivity has already inflated.
 */
@Module
class MainActivityModule {
    /**
     * findViewById returns null if the layout is not set or the id is absent. Because the declared
     * return type is non-null, this provider then throws NullPointerException.
     */
    @Provides
    @ActivityScope
    fun provideGLSurfaceView(activity: MainActivity): GLSurfaceView = activity.findViewById(R.id.glSurfaceView)

    @Provides
    @ActivityScope
    fun provideGestureView(activity: MainActivity): GestureView = activity.findViewById(R.id.gesture_view)

    @Provides
    @ActivityScope
    fun provideOrientation(activity: MainActivity): IOrientationService = OrientationService(activity)

    @Provides
    @ActivityScope
    fun provideLatestImage(activity: MainActivity): ILatestImageService = LatestImageService(activity)

    @Provides
    @ActivityScope
    fun provideScreenSizeService(activity: MainActivity): IScreenSizeService {
        // Density and pixel size are read at the moment this provider first runs. For example, a
        // 1080 by 2400 display at density 3.0 gives ScreenInfo(3.0, Size(1080, 2400)).
        val metrics = activity.resources.displayMetrics
        return ScreenSizeService(ScreenInfo(metrics.density, Size(metrics.widthPixels, metrics.heightPixels)))
    }
}
