/*
 * start builds each activity with Robolectric's setup, and screenshot idles the main looper and
 * draws the window's decor view into a PNG. Between the two screens, the loop polls the
 * application's queue of started activities in real time and fails if nothing starts.
 */
package jp.selvonia.moru

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import jp.selvonia.moru.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start (see README.md): does the host's part, as a phone would at the first start. It builds
 * the App, opens SplashActivity, runs the looper past the splash delay, opens the activity the
 * splash started, and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoruLauncher {
    /**
     * The output folder comes from the moru.screens system property, target/screens by default,
     * and is created when the test class is built.
     */
    private val screens = File(System.getProperty("moru.screens", "target/screens")).apply { mkdirs() }

    private fun screenshot(activity: Activity, name: String) {
        // Idling first lets pending layout and drawing work run, so the picture shows the finished
        // screen.
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The name becomes the file name, for example 1-splash.png; an existing file is
        // overwritten.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MoruLauncher: wrote ${File(screens, "$name.png")}")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "1-splash")

        var next: Intent? = null
        // The test polls every 50 ms of real time, idling the looper each round, for at most 20
        // seconds.
        val deadline = System.currentTimeMillis() + 20000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // nextStartedActivity removes the intent it returns, so each start is seen once.
            next = shadowOf(app).nextStartedActivity
        }
        val intent = next ?: throw AssertionError("MoruLauncher: the splash started no activity")
        // The last part of the class name names the second picture, so MainActivity gives
        // 2-MainActivity.png.
        val name = intent.component!!.shortClassName.substringAfterLast('.')
        val activity = try {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // The splash's own intent is used, so the activity sees the same extras; setup runs it
            // through create, start and resume and makes it visible.
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: Throwable) {
            // The cause is printed with the activity's name and then thrown again, so the test
            // still fails on it.
            System.err.println("MoruLauncher: $name could not open yet: $e")
            throw e
        }
        screenshot(activity, "2-$name")
    }
}
