/*
 * Runs the camera-screen jobs end to end under Robolectric: each test opens MainActivity through
 * CameraHost, drives views, keys, the accelerometer and the GL renderer by hand, and checks
 * MediaStore rows, preferences, recorded capture requests and log output. host() prepares
 * permissions, the media provider and a sensor before every test, and onCameraScreen wraps each
 * test body so that the recorded requests and the camera manager are reset before the screen is
 * torn down. startPreview and openCamera stand in for the GL thread and the camera's first frame,
 * and they wait for the app's open and ready events in that order. Photos are read back from the
 * content resolver, and a photo counts as saved only once IS_PENDING is 0.
 */
package jp.selvonia.moru.ui.main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.main.CameraHost.waitFor
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.render.Face
import jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogFragment
import jp.selvonia.moru.ui.main.preview_area.FaceBoundingBoxView
import jp.selvonia.moru.ui.main.preview_area.GestureView
import jp.selvonia.moru.ui.main.preview_area.TimerView
import jp.selvonia.moru.ui.photos.MediaHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers

/**
 * The camera jobs, each from MainActivity opened from the start, through the app's graph. The
 * host's part: a back and a front camera (CameraHost, RecordingCaptureSession), the granted
 * permissions, MediaStore's provider (MediaHost) and an accelerometer.
 */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file that CameraHost seeds, so the TIMER_TYPE, CAMERA_DIRECTION
     * and torch values checked here are the ones the app wrote.
     */
    private val prefs = app.getSharedPreferences(app.packageName, 0)
    private val sensors = app.getSystemService(SensorManager::class.java)

    @Before
    fun host() {
        // The storage test later denies two of these; that denial runs after this method and so
        // wins.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA
        )
        // The MediaStore provider that photos() queries is set up here, before the screen opens.
        MediaHost.library(0)
        // The orientation test sends its gravity reading to listeners of this sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    /** Runs block on the camera screen; the host's camera then lets go of it, as Robolectric's camera manager would only when the test ends. */
    private fun onCameraScreen(block: (MainActivity, ActivityController<MainActivity>) -> Unit) =
        CameraHost.withMainActivity { controller ->
            ShadowLooper.idleMainLooper()
            // The finally block runs even when the test body throws, so recorded requests never
            // leak into the next test and the camera is released before teardown.
            try {
                block(controller.get(), controller)
            } finally {
                RecordingCaptureSession.sent.clear()
                ShadowCameraManager.reset()
            }
        }

    /** Lets the animations of the next frames run. */
    private fun frames(ms: Long = 300) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * dir is RELATIVE_PATH, file is the DATA path and pending is IS_PENDING.
     */
    private class Photo(val dir: String, val file: File, val pending: Int) {
        // Decodes the whole JPEG on every read, so the size always reflects the file as it is on
        // disk.
        val size get() = ImageIO.read(file).let { Size(it.width, it.height) }
    }

    /**
     * The query asks for every row, and use closes the cursor even when a column is missing.
     */
    private fun photos(): List<Photo> =
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { c ->
            List(c.count) {
                // Rows are read in the order the provider returns them.
                c.moveToPosition(it)
                Photo(
                    c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)),
                    File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))),
                    c.getInt(c.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_PENDING))
                )
            }
        }

    /** The photos once n of them are written (IS_PENDING cleared), oldest first. */
    private fun savedPhotos(n: Int): List<Photo> {
        // Waits until at least n rows are no longer pending, then queries again, so the list it
        // returns can also hold pending rows.
        waitFor("$n saved photos") { photos().count { it.pending == 0 } >= n }
        return photos()
    }

    /**
     * Clicks run listeners synchronously; work the click posts still needs the looper.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The GL thread's part, which Robolectric's GLSurfaceView never plays: on that thread, it calls
     * the renderer that the app set on the view, as when the surface is created and sized. The app
     * then opens the camera.
     */
    private fun startPreview(main: MainActivity) = openCamera(main) {
        // Robolectric starts no GL thread, so the renderer the app installed is read from
        // GLSurfaceView's private mRenderer field.
        val view = main.findViewById<GLSurfaceView>(R.id.glSurfaceView)
        val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer>(view, "mRenderer")
        // Creation comes before sizing, as on a real surface, and the sizing uses the view's
        // laid-out width and height.
        view.queueEvent {
            renderer.onSurfaceCreated(null, null)
            renderer.onSurfaceChanged(null, view.width, view.height)
        }
    }

    /**
     * Runs open, which makes the app open a camera; once its session runs, the host's camera sends
     * the first frame, and the preview fades in and takes shots again.
     */
    private fun openCamera(main: MainActivity, open: () -> Unit) {
        // Atomic flags, because the subscriptions may fire on threads other than the test's.
        val opened = AtomicBoolean()
        val ready = AtomicBoolean()
        // Both subscriptions are made before open() runs, so neither event can be missed; take(1)
        // keeps only the first event.
        main.renderService.camera.openFinishStream.take(1).subscribe { opened.set(true) }
        main.renderService.actionSubject.filter { it is MainAction.RenderServiceAction.CameraReadyAction }
            .take(1).subscribe { ready.set(true) }
        open()
        waitFor("the camera session") { opened.get() }
        // The frame is sent only after the session is open, because the ready action follows a
        // frame.
        RecordingCaptureSession.sendFrame()
        waitFor("the camera ready") { ready.get() }
        // Lets the preview fade-in run to its end.
        frames()
    }

    /**
     * Read again on every access, so it always gives the latest repeating request.
     */
    private val repeating get() = RecordingCaptureSession.repeating

    // 1. Take a photo

    @Test
    fun shutterSavesTheFrameAsAJpegShowsItsThumbnailAndLogsTheShot() = onCameraScreen { main, _ ->
        main.click(R.id.view_shutter_shutter_button)

        // single() also asserts that exactly one photo was written.
        val photo = savedPhotos(1).single()
        assertEquals("DCIM/Camera", photo.dir)
        // The 960x720 canvas (3:4) of the renderer, turned upright for a phone held in portrait.
        assertEquals(Size(720, 960), photo.size)

        // The thumbnail is the second child of the photo library button.
        val thumbnail = main.findViewById<ViewGroup>(R.id.view_shutter_photo_library).getChildAt(1) as ImageView
        waitFor("the thumbnail") { thumbnail.drawable is BitmapDrawable }
        assertEquals(Uri.fromFile(photo.file), main.model.bottomControlViewModel.shutterViewModel.photoLibraryImageUri.get())

        // Exactly one shoot event is expected; the checks below look for substrings of its
        // message, the default filter at 50 and each retouch at 3.
        val shoot = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.single { it.startsWith("logEvent shoot ") }
        for (value in listOf("filter_name=fine", "filter_value=50", "retouch_all=3", "retouch_eye_enlargement=3", "retouch_glossy_hair=3")) {
            assertTrue(shoot, value in shoot)
        }
        assertTrue(ShadowLog.getLogsForTag("Adjust").any { it.msg == "trackEvent shoot" })
    }

    /**
     * Searches the view tree depth-first for a TextView whose text matches exactly.
     */
    private fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    @Test
    fun withoutStorageTheShutterShowsTheStorageDialogAndSavesNothing() {
        // Runs before the screen opens, so the app finds storage denied from the start.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        onCameraScreen { main, _ ->
            val storageDialogs = {
                main.supportFragmentManager.fragments.count {
                    it is PermissionErrorDialogFragment &&
                        it.requireDialog().window!!.decorView.shows(app.getString(R.string.alert_album_permission_title))
                }
            }
            // The screen may already show a storage dialog on opening, so the check wants exactly
            // one more than this count.
            val shown = storageDialogs()

            main.click(R.id.view_shutter_shutter_button)
            ShadowLooper.idleMainLooper()
            assertEquals(shown + 1, storageDialogs())

            // Real time passes for any save work on other threads, and then the looper runs; still
            // no row may exist.
            Thread.sleep(1500)
            ShadowLooper.idleMainLooper()
            assertEquals(0, photos().size)
            assertTrue(ShadowLog.getLogsForTag("Adjust").none { it.msg == "trackEvent shoot" })
        }
    }

    // 2. Volume keys

    @Test
    fun volumeUpAndDownEachShootLikeTheShutter() = onCameraScreen { main, _ ->
        for (key in listOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN)) {
            // Each key gets a down and an up event, the pair a physical press produces.
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // Both photos come out portrait, the same as a shutter press.
        assertEquals(listOf(Size(720, 960), Size(720, 960)), savedPhotos(2).map { it.size })
    }

    // 3. Self-timer

    private fun MainActivity.countdown(): TextView {
        val root = findViewById<ViewGroup>(R.id.activity_main_root)
        // The TimerView is looked up among the root's direct children, and there must be exactly
        // one.
        val timer = (0 until root.childCount).map(root::getChildAt).filterIsInstance<TimerView>().single()
        // The countdown text is the first child of the timer's binding root.
        return (timer.binding.root as ViewGroup).getChildAt(0) as TextView
    }

    @Test
    fun timerCyclesItsTypesCountsDownAndShootsAndASecondPressOrAPauseCancels() = onCameraScreen { main, controller ->
        val icon = main.model.topControlViewModel.timerWhiteDrawableId
        // Each click moves to the next type: 3, 5, 10, off, then back to 3. So five clicks from
        // the start end at 3, saved as "T3".
        for (expected in listOf(R.drawable.ic_timer_icon_3, R.drawable.ic_timer_icon_5, R.drawable.ic_timer_icon_10, R.drawable.ic_timer_icon, R.drawable.ic_timer_icon_3)) {
            Thread.sleep(120) // past the control bars' 100 ms throttle
            main.click(R.id.view_default_setting_timer)
            waitFor("the timer icon") { icon.get() == expected }
        }
        assertEquals("T3", prefs.getString(Preference.Key.TIMER_TYPE.name, null))

        val count = main.countdown()
        val library = main.findViewById<View>(R.id.view_shutter_photo_library)
        Thread.sleep(120)
        main.click(R.id.view_shutter_shutter_button)
        // The count starts at the timer's length, 3 here.
        waitFor("the countdown") { count.visibility == View.VISIBLE && count.text == "3" }
        frames()
        // The photo library button is hidden while the count runs.
        assertEquals(View.INVISIBLE, library.visibility)
        // A countdown keeps its timer type.
        Thread.sleep(120)
        main.click(R.id.view_default_setting_timer)
        // A count of 3 reaches "1" within 4 seconds; the icon is still 3 and no photo is written
        // yet.
        waitFor("the count of 1", 4000) { count.text == "1" }
        assertEquals(R.drawable.ic_timer_icon_3, icon.get())
        assertEquals(0, photos().size)
        // The photo is written after the count ends, and it is portrait.
        assertEquals(Size(720, 960), savedPhotos(1).single().size)
        frames()
        assertEquals(View.INVISIBLE, count.visibility)
        assertEquals(View.VISIBLE, library.visibility)

        // Two ways to cancel a running count: a second shutter press, and a pause followed by a
        // resume.
        for (cancel in listOf({ main.click(R.id.view_shutter_shutter_button) }, { controller.pause().resume() })) {
            Thread.sleep(300) // past the shutter's 250 ms throttle
            main.click(R.id.view_shutter_shutter_button)
            waitFor("the countdown") { count.visibility == View.VISIBLE }
            Thread.sleep(300)
            cancel()
            waitFor("the countdown to stop") { count.visibility == View.INVISIBLE }
        }
        // This wait is longer than the 3-second count, so a cancel that failed would have written
        // a second photo by now.
        Thread.sleep(3500)
        ShadowLooper.idleMainLooper()
        assertEquals(1, photos().size)
    }

    @Test
    fun afterARelaunchTheSavedTimerShowsAndTheShutterCountsDown() {
        // What the last run saved.
        prefs.edit().putString(Preference.Key.TIMER_TYPE.name, "T5").commit()
        onCameraScreen { main, _ ->
            waitFor("the timer icon") { main.model.topControlViewModel.timerWhiteDrawableId.get() == R.drawable.ic_timer_icon_5 }
            main.click(R.id.view_shutter_shutter_button)
            // The count starts from the saved timer length, 5.
            waitFor("the countdown") { main.countdown().text == "5" && main.countdown().visibility == View.VISIBLE }
            // Half a second into a 5-second count, nothing has been saved.
            Thread.sleep(500)
            assertEquals(0, photos().size)
        }
    }

    // 4. Switch camera

    private fun MainActivity.dragBrightness(toRight: Boolean) {
        // The press starts at the bar's centre and moves to the right or left edge, 50 ms per
        // step. The right edge gives an exposure of 12 and the left edge -12; the default progress
        // of 50 stands for 0.
        val bar = findViewById<SeekBar>(R.id.brightness_adjustment_bar)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, if (toRight) bar.width.toFloat() else 0f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, if (toRight) bar.width.toFloat() else 0f, y, 0))
    }

    private fun MainActivity.tap(x: Int, y: Int) {
        val gesture = findViewById<GestureView>(R.id.gesture_view)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap on the gesture view.
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
    }

    @Test
    fun switchingCameraReopensOnTheOtherLensAtDefaultBrightness() = onCameraScreen { main, _ ->
        startPreview(main)
        assertEquals("1", repeating.cameraId) // the front lens, the saved default
        assertTrue(main.renderService.previewRenderer.isFront.get())
        // A tap shows the brightness bar; the drag after it raises the front lens's exposure to
        // 12.
        main.tap(100, 100)
        waitFor("the brightness bar") { main.findViewById<View>(R.id.brightness_adjustment_bar).visibility == View.VISIBLE }
        main.dragBrightness(toRight = true)
        waitFor("the brighter exposure") { repeating[CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION] == 12 }
        frames()

        // The camera toggle makes the app reopen a camera, and this waits for the new session and
        // its first frame.
        openCamera(main) { main.click(R.id.view_default_setting_orientation) }
        assertEquals("0", repeating.cameraId)
        assertFalse(main.renderService.previewRenderer.isFront.get())
        assertEquals("Back", prefs.getString(Preference.Key.CAMERA_DIRECTION.name, null))
        // After the switch, the exposure returns to 0 and the bar to its centre, 50.
        assertEquals(0, repeating[CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION])
        assertEquals(50, main.findViewById<SeekBar>(R.id.brightness_adjustment_bar).progress)
    }

    // 5. Torch

    @Test
    fun torchFlipsItsIconAndReachesTheCameraRequest() {
        prefs.edit().putString(Preference.Key.CAMERA_DIRECTION.name, "Back").commit() // the lens with a flash
        onCameraScreen { main, _ ->
            startPreview(main)
            assertEquals("0", repeating.cameraId)
            assertEquals(CameraMetadata.FLASH_MODE_OFF, repeating[CaptureRequest.FLASH_MODE])
            val icon = main.model.topControlViewModel.flashWhiteDrawableId
            assertEquals(R.drawable.ic_no_flash, icon.get())

            main.click(R.id.view_default_setting_setting) // opens the expanded settings
            // The first click turns the torch on and the second turns it off again. Each time the
            // repeating request, the icon and the saved flag are checked.
            for ((mode, expected) in listOf(CameraMetadata.FLASH_MODE_TORCH to R.drawable.ic_flash_icon, CameraMetadata.FLASH_MODE_OFF to R.drawable.ic_no_flash)) {
                Thread.sleep(120)
                main.click(R.id.view_expanded_setting_flash)
                waitFor("the torch request") { repeating[CaptureRequest.FLASH_MODE] == mode }
                waitFor("the flash icon") { icon.get() == expected }
                assertEquals(mode == CameraMetadata.FLASH_MODE_TORCH, prefs.getBoolean(Preference.Key.IS_TORCH_ENABLED.name, false))
            }
        }
    }

    // 6. Tap to focus and brightness

    @Test
    fun aTapFocusesThereRingsAndShowsTheBrightnessBarWhichSetsTheExposure() = onCameraScreen { main, _ ->
        startPreview(main)
        val gesture = main.findViewById<GestureView>(R.id.gesture_view)
        // The gesture view's laid-out size, from which the view-to-sensor mapping below is
        // computed.
        val (w, h) = gesture.width.toFloat() to gesture.height.toFloat()
        val tap = Point(60, 90)
        main.tap(tap.x, tap.y)

        // The front lens's sensor lies at 270° to the portrait view, mirrored: the view's (x, y) is its
        // (h - y, w - x), fitted from h x w into the 4000x3000 active array.
        val scale = minOf(4000 / h, 3000 / w)
        // For example, a 300x400 view gives scale = min(4000/400, 3000/300) = 10, and the tap (60,
        // 90) maps to (2000 + (400 - 90 - 200) * 10, 1500 + (300 - 60 - 150) * 10) = (3100, 2400).
        val center = Point((2000 + (h - tap.y - h / 2) * scale).toInt(), (1500 + (w - tap.x - w / 2) * scale).toInt())
        waitFor("the focus trigger") { RecordingCaptureSession.sent.any { !it.repeating } }
        // The autofocus trigger is the only request sent once rather than repeated.
        val trigger = RecordingCaptureSession.sent.single { !it.repeating }
        assertEquals(CameraMetadata.CONTROL_AF_TRIGGER_START, trigger[CaptureRequest.CONTROL_AF_TRIGGER])
        val area = repeating[CaptureRequest.CONTROL_AF_REGIONS]!!.single().rect
        // The focus region is a 300x300 square centred on the mapped tap; both sides are compared
        // as short strings.
        assertEquals(Rect(center.x - 150, center.y - 150, center.x + 150, center.y + 150).toShortString(), area.toShortString())
        // Autofocus stays in AUTO mode while the tap's region holds.
        assertEquals(CameraMetadata.CONTROL_AF_MODE_AUTO, repeating[CaptureRequest.CONTROL_AF_MODE])

        val ring = main.findViewById<View>(R.id.focusRingView)
        waitFor("the focus ring") { (ring.parent as View).visibility == View.VISIBLE }
        // The focus ring is drawn centred on the tapped point.
        assertEquals(tap, Point((ring.x + ring.width / 2).toInt(), (ring.y + ring.height / 2).toInt()))

        waitFor("the brightness bar") { main.findViewById<View>(R.id.brightness_adjustment_bar).visibility == View.VISIBLE }
        main.dragBrightness(toRight = false)
        waitFor("the darkest exposure") { repeating[CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION] == -12 }
        main.dragBrightness(toRight = true)
        waitFor("the brightest exposure") { repeating[CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION] == 12 }

        // Within 6 seconds the region is dropped and autofocus returns to continuous picture mode.
        waitFor("the focus area to clear", 6000) { repeating[CaptureRequest.CONTROL_AF_REGIONS] == null }
        assertEquals(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE, repeating[CaptureRequest.CONTROL_AF_MODE])
    }

    // 7. Face boxes

    @Test
    fun aCameraFrameRunsTheFaceEngineWhoseEmptyFaceListReachesTheBoxes() = onCameraScreen { main, _ ->
        val boxes = main.findViewById<FaceBoundingBoxView>(R.id.view_face_bounding_box)
        // The check below compares identity, so a new list counts even when it is equal to the old
        // one.
        val before = boxes.faces
        startPreview(main)
        waitFor("the faces of the frame") { boxes.faces !== before }
        // The host's frame holds no face, so the list that arrives is empty.
        assertEquals(emptyList<Any>(), boxes.faces)
        // A group photo: boxes for more than ten faces are drawn too.
        boxes.faces = List(11) { Face(0.1f, 0.1f, 0.2f, 0.2f) }
        // Nothing is asserted here; the draw with eleven boxes only has to finish without failing.
        boxes.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
    }

    // 8. Device orientation

    @Test
    fun aPhotoTakenWithThePhoneTurnedTo90DegreesIsTurnedWithIt() = onCameraScreen { main, _ ->
        // The accelerometer of a phone turned to 90°: gravity along its x axis.
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // The timestamp is 1, and the reading reaches every listener registered on the shadow
        // sensor manager.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(-9.8f, 0f, 0f)).setTimestamp(1).build()
        )
        main.click(R.id.view_shutter_shutter_button)
        // Turned to 90°, the photo is 960x720, landscape, where the other tests get 720x960.
        assertEquals(Size(960, 720), savedPhotos(1).single().size)
    }
}
