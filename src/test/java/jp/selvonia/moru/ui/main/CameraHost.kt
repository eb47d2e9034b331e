/*
 * Sets up the Robolectric host for camera-screen tests and opens and closes the screen around each
 * test body. addCameras registers a back and a front camera with the shadow CameraManager, and
 * openMainActivity seeds the onboarding preferences, runs SplashActivity and builds MainActivity
 * from the intent it starts. withMainActivity runs a block on that screen, destroys it and polls
 * referenceStore until every held reference is gone, so screens only ever open one after another.
 * waitFor is the shared polling loop, advancing the main looper in step with real time so that
 * results posted from the app's threads can arrive.
 */
package jp.selvonia.moru.ui.main

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.util.Size
import com.squareup.picasso.PicassoProvider
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.debug.referenceStore
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.concurrent.TimeUnit

/**
 * The host's part of a run on the camera screen: a phone with a back and a front camera, and the
 * start (splash with both onboarding flags set) that leads to MainActivity.
 */
object CameraHost {
    /**
     * Both cameras report this as their active array, and focus regions are computed against it;
     * its centre is (2000, 1500).
     */
    val ACTIVE_ARRAY = Rect(0, 0, 4000, 3000)

    /** The HAL format that StreamConfigurationMap reports as ImageFormat.JPEG. */
    private const val JPEG_BLOB = 0x21

    /**
     * Registers camera "0" as the back lens and "1" as the front.
     */
    fun addCameras() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // Does nothing when cameras are already registered, so a second call adds no second pair
        // with the same IDs.
        if (manager.cameraIdList.isNotEmpty()) return
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)
            .forEach { (id, facing) ->
                val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
                // The front lens reports a sensor orientation of 270 and the back lens 90, and
                // only the back lens has a flash. Exposure compensation spans -12..12, which is
                // where a full brightness drag ends, and each lens allows one autofocus region.
                Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                    set(CameraCharacteristics.LENS_FACING, facing)
                    set(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                        StreamConfigurationMapBuilder.newBuilder()
                            .addOutputSize(JPEG_BLOB, Size(1280, 720))
                            .addOutputSize(JPEG_BLOB, Size(1920, 1080))
                            .build()
                    )
                    set(CameraCharacteristics.SENSOR_ORIENTATION, if (facing == CameraCharacteristics.LENS_FACING_FRONT) 270 else 90)
                    set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraCharacteristics.LENS_FACING_BACK)
                    set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, ACTIVE_ARRAY)
                    set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
                    set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
                }
                shadowOf(manager).addCamera(id, characteristics)
            }
    }

    /**
     * Opens the camera screen from the start, runs block on it, then closes it and waits until its
     * RenderService and PreviewRenderer are collected: each refuses a second live instance, so the
     * next MainActivity can only open after that. It closes the screen also when block fails, so
     * that the next test can open it.
     */
    fun withMainActivity(block: (ActivityController<MainActivity>) -> Unit) {
        // Nullable so that it can be set to null after destroy; otherwise this local would keep
        // the activity reachable and the collection wait below would never end.
        var controller: ActivityController<MainActivity>? = openMainActivity()
        // The block's failure is kept rather than thrown at once, so that teardown always runs.
        val failure = runCatching { block(controller!!) }.exceptionOrNull()
        try {
            controller!!.pause().stop().destroy()
            controller = null
            // Lets the screen's animations and delayed work end, as time passing on a phone does, and
            // drops the last dialog that Robolectric keeps.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            ShadowDialog.reset()
            // Collection gets at most 10 seconds of real time before the check fails.
            val deadline = System.currentTimeMillis() + 10000
            // Loops until get() returns null for every value in referenceStore.
            while (referenceStore.values.any { it.get() != null }) {
                check(System.currentTimeMillis() < deadline) { "the closed camera screen is still alive" }
                System.gc()
                Thread.sleep(20)
                // Work that the screen's own timers post while it closes (e.g. a rebind) runs, as on a phone.
                ShadowLooper.idleMainLooper()
            }
        } catch (e: Throwable) {
            // A teardown failure is the one thrown, and the block's failure rides along as
            // suppressed.
            failure?.let(e::addSuppressed)
            throw e
        }
        // Rethrown only after teardown has succeeded, so a failing test still leaves the next test
        // free to open the screen.
        failure?.let { throw it }
    }

    /**
     * Runs the looper and the app's threads until done holds; the looper's clock follows the real
     * one, 10 ms a step, as the app works on its own threads and posts back.
     */
    fun waitFor(what: String, timeoutMs: Long = 5000, detail: () -> Any? = { null }, done: () -> Boolean) {
        // The timeout counts real milliseconds, not the looper's clock.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper steps first and done is checked next, so a condition that one step
            // satisfies returns without sleeping.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            if (done()) return
            // The deadline is checked only after done, so a condition met on the last step still
            // passes; detail is evaluated only for the failure message.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what ${detail() ?: ""}" }
            Thread.sleep(10)
        }
    }

    /** Runs the start as a returning user does and opens the MainActivity the splash starts. */
    fun openMainActivity(): ActivityController<MainActivity> {
        addCameras()
        // A phone starts the providers of the manifest with the app; Robolectric leaves them out.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is MODE_PRIVATE, and the file is named after the package; the test reads this
        // same file. commit writes synchronously, so the splash sees both flags.
        app.getSharedPreferences(app.packageName, 0).edit()
            .putBoolean(Preference.Key.HAS_COMPLETED_ON_BOARDING.name, true)
            .putBoolean(Preference.Key.HAS_AGREED_BOTH_TERMS_OF_USE_AND_PRIVACY_POLICY.name, true)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var intent: Intent? = null
        // nextStartedActivity hands over the started intent, so it is kept in intent at the moment
        // it is seen; the splash gets up to 20 seconds.
        waitFor("the screen the splash starts", timeoutMs = 20000) { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        // MainActivity is built from the splash's own intent, so it receives whatever extras the
        // splash put there.
        return Robolectric.buildActivity(MainActivity::class.java, intent!!).setup()
    }
}
