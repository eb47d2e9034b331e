/*
 * The tests drive the camera screen as a user would. CameraHost.withMainActivity gives each test a
 * controller for a running MainActivity, and waitFor holds the test until a condition on the
 * views, MainState or RenderService is true. tap clicks once the throttle window has passed and
 * then advances the looper. state reads MainState from the activity's cycle, and held reads
 * private RenderService fields by reflection to check what reached the renderer. Permissions
 * granted through the shadow application and values written to the app's shared preferences decide
 * which dialogs appear, so each test sets them before opening the activity.
 */
package jp.selvonia.moru.ui.main

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Locale
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.service.RenderService
import jp.selvonia.moru.ui.main.CameraHost.waitFor
import jp.selvonia.moru.ui.common.PreviewLayoutCalculator
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.main.dialogs.AbemaAuditionDialogFragment
import jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogFragment
import jp.selvonia.moru.ui.main.dialogs.PermissionSettingDialogFragment
import jp.selvonia.moru.ui.main.preview_area.GestureView
import jp.selvonia.moru.ui.main.preview_area.MessageView
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BottomControlMode
import jp.selvonia.moru.ui.main.state.CameraDirection
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RetouchState
import jp.selvonia.moru.ui.main.state.RetouchType
import jp.selvonia.moru.ui.main.state.TimerType
import jp.selvonia.moru.ui.main.top_control.DefaultSettingsView
import jp.selvonia.moru.ui.main.top_control.ExpandedSettingView
import jp.selvonia.moru.ui.photos.photos.PhotosActivity
import jp.selvonia.moru.ui.settings.SettingsActivity
import jp.selvonia.moru.util.MoruImageView
import jp.selvonia.moru.util.ext.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera screen's controls, each job run from MainActivity as a user does it. */
@RunWith(RobolectricTestRunner::class)
class CameraControlsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The four runtime permissions the permission dialog asks for in one request; tests grant them
     * all when no dialog should cover the screen, and the request test compares against this set.
     */
    private val allPermissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS,
    )

    /** A tap as a user makes it, after the controls' tap throttles (at most 250 ms) have passed. */
    private fun MainActivity.tap(id: Int) {
        // 260 ms clears the 250 ms throttle, so a tap right after an earlier one is not dropped.
        Thread.sleep(260)
        findViewById<View>(id).performClick()
        // Advances the main looper's clock by 500 ms and runs what falls due, so short animations
        // and delayed posts from the click finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * The first state the stream gives a new subscriber is treated as the current one;
     * blockingFirst waits if none has been emitted yet.
     */
    private fun MainActivity.state(): MainState = cycle.states().blockingFirst()

    /**
     * Only the root's direct children are searched, and it throws NoSuchElementException when none
     * has type T.
     */
    private inline fun <reified T : Any> MainActivity.first(): T =
        findViewById<ViewGroup>(R.id.activity_main_root).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<T>().first()
        }

    /** Records each text that MessageView shows from now on (a directional one leaves again). */
    private fun MainActivity.shownMessages(): List<String> = mutableListOf<String>().also { shown ->
        first<MessageView>().setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Each added child is read as a TextView; removals are ignored, so the list keeps
            // every message in the order shown, repeats included.
            override fun onChildViewAdded(parent: View, child: View) { shown += (child as TextView).text.toString() }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    /**
     * Fields are read by their declared names, so the tests that read filter, strength and
     * retouchState fail with NoSuchFieldException if those fields are renamed.
     */
    private fun <T> RenderService.held(name: String): T =
        @Suppress("UNCHECKED_CAST")
        (RenderService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T)

    /**
     * Each pair is an action and an x; every event is at y 100 with zero down and event times, so
     * 300 then 200 is a 100-pixel swipe to the left.
     */
    private fun GestureView.touch(vararg moves: Pair<Int, Float>) = moves.forEach { (action, x) ->
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
    }

    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Only fragments added directly to the activity's fragment manager are seen.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialogs(): List<T> =
        supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun topSettingsExpandAndCollapseWithTheirSlide() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            val default = main.findViewById<DefaultSettingsView>(R.id.view_top_control_default_settings_view)
            // The expanded bar is the nearest ExpandedSettingView above its close button.
            val expanded = generateSequence(main.findViewById<View>(R.id.view_expanded_setting_close).parent) { it.parent }
                .filterIsInstance<ExpandedSettingView>().first()
            // At start the expanded bar is hidden: transparent and shifted above its resting
            // place.
            waitFor("the collapsed bar") { expanded.alpha == 0f && expanded.translationY < 0f }

            main.tap(R.id.view_default_setting_setting)
            waitFor("the expanded bar") { expanded.alpha == 1f && expanded.translationY == 0f }
            assertEquals(0f, default.alpha)
            // The default bar slides up by exactly its own height as it fades, and closing
            // reverses both bars.
            assertEquals(-default.height.toFloat(), default.translationY)

            main.tap(R.id.view_expanded_setting_close)
            waitFor("the collapsed bar again") { default.alpha == 1f && default.translationY == 0f }
            assertEquals(0f, expanded.alpha)
            assertEquals(-expanded.height.toFloat(), expanded.translationY)
        }
    }

    @Test
    fun aspectCyclesCanvasLayoutBarsAndPhotoSize() {
        // Everything is granted first, so no permission dialog covers the screen and the shutter
        // can save the photo checked at the end.
        shadowOf(app).grantPermissions(*allPermissions)
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            val metrics = main.resources.displayMetrics
            // Built from the activity's own display metrics, the calculator gives the margins and
            // heights each aspect's layout should have.
            val calculator = PreviewLayoutCalculator(ScreenInfo(metrics.density, Size(metrics.widthPixels, metrics.heightPixels)))
            val gesture = main.findViewById<View>(R.id.gesture_view)
            val message = main.first<MessageView>()
            val faces = main.findViewById<View>(R.id.view_face_bounding_box)
            val gl = main.findViewById<View>(R.id.glSurfaceView)
            val aspectButton = main.findViewById<MoruImageView>(R.id.view_expanded_setting_aspect)
            val filterButton = main.findViewById<MoruImageView>(R.id.view_shutter_show_filter)
            // The aspect button sits in the expanded bar, which is opened once for the whole loop.
            main.tap(R.id.view_default_setting_setting)

            // Each tap moves to the next aspect, so this is the cycle from the starting aspect:
            // Full with a 1280x720 canvas, then Square at 720x720, then 3:4 at 960x720.
            for ((aspect, canvas) in listOf(
                AspectType.Full to Size(1280, 720), AspectType.Square to Size(720, 720), AspectType.Aspect34 to Size(960, 720),
            )) {
                main.tap(R.id.view_expanded_setting_aspect)
                val layout = calculator.get(aspect)
                // The canvas size, the GL view's top margin and its height change asynchronously,
                // so all three are waited for before the other views are checked.
                waitFor("the $aspect layout") {
                    main.renderService.previewRenderer.canvasSize == canvas &&
                        (gl.layoutParams as ViewGroup.MarginLayoutParams).topMargin == layout.top.dp &&
                        gl.layoutParams.height == layout.preview.dp
                }
                assertEquals(aspect, main.state().aspectType)
                // The gesture and message views take exactly the preview's top and bottom margins;
                // the face box shares only the top one.
                for (view in listOf(gesture, message)) {
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    assertEquals(listOf(layout.top.dp, layout.bottom.dp), listOf(params.topMargin, params.bottomMargin))
                }
                assertEquals(layout.top.dp, (faces.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
                // Button backgrounds follow the aspect: the top bar's mode comes from the layout,
                // the bottom bar's from the aspect.
                assertEquals(layout.topControlViewBackgroundMode, aspectButton.backgroundMode)
                assertEquals(aspect.bottomControlBackground, filterButton.backgroundMode)
            }

            // The last step came back to 3:4; a photo taken now has the 960x720 canvas's size.
            val photo = object : ByteArrayOutputStream() {
                // closed is volatile because the test thread polls it while the save may write
                // from another thread.
                @Volatile var closed = false
                override fun close() { closed = true }
            }
            // The shadow resolver hands this stream to whoever opens the image URI with id 1, the
            // URI the saved photo is expected to get.
            shadowOf(main.contentResolver).registerOutputStream(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), photo
            )
            main.tap(R.id.view_shutter_shutter_button)
            waitFor("the saved photo") { photo.closed }
            val bytes = photo.toByteArray()
            val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The sides are compared sorted, so the check holds whichever way the photo is turned;
            // a 3:4 photo must be 960 by 720.
            assertEquals(listOf(720, 960), listOf(saved.width, saved.height).sorted())
        }
    }

    @Test
    fun filtersPanelPickSwipeAndStrength() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            main.tap(R.id.view_shutter_show_filter)
            waitFor("the filter panel") { main.findViewById<View>(R.id.filter).visibility == View.VISIBLE }
            // Opening the panel also switches the state's bottom mode to Filter.
            assertEquals(BottomControlMode.Filter, main.state().bottomControlMode)

            val shown = main.shownMessages()
            val list = main.findViewById<RecyclerView>(R.id.view_filter_debug_list)
            // A direct click skips tap, so the throttle wait is made here.
            Thread.sleep(260)
            // Position 3 is pink in the built-in order fine, clear, white, pink, blue.
            list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            waitFor("the pink filter and its name") { main.state().filterState.currentID == "pink" && "pink" in shown }
            // The renderer holds the picked filter's JSON (the placeholders share one JSON).
            assertEquals(main.state().filterState.currentFilter!!.hash, main.renderService.held<Filter>("filter").hash)

            // Swipes step through the list and wrap round: pink, blue, then fine; back to blue.
            val gesture = main.findViewById<GestureView>(R.id.gesture_view)
            // A swipe to the left, 300 to 200, moves to the next filter; one to the right moves to
            // the previous one.
            for ((step, swipe) in listOf(Triple(300f, 200f, "blue"), Triple(300f, 200f, "fine"), Triple(200f, 300f, "blue")).withIndex()) {
                val (from, to, id) = swipe
                gesture.touch(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
                // shown already holds pink, so after swipe number step it holds step + 2 names;
                // after the first swipe that is pink and blue.
                waitFor("the $id filter", detail = { shown }) { main.state().filterState.currentID == id && shown.size == step + 2 }
            }
            assertEquals(listOf("pink", "blue", "fine", "blue"), shown)

            Thread.sleep(260)
            // Setting progress fires the bar's change listener as a drag would; 80 gives a state
            // strength of 80 and a renderer strength of 0.8.
            main.findViewById<SeekBar>(R.id.view_filter_strength_internal).progress = 80
            waitFor("the strength") { main.state().filterState.strength == 80 }
            assertEquals(0.8f, main.renderService.held<Float>("strength"))
        }
    }

    @Test
    fun retouchPanelPickHighlightAndStrength() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            main.tap(R.id.view_shutter_show_retouch)
            waitFor("the retouch panel") { main.findViewById<View>(R.id.retouch).visibility == View.VISIBLE }

            // Kept to check its selected background once it is picked.
            val item = main.findViewById<View>(R.id.view_retouch_list_item_glossy_hair)
            val shown = main.shownMessages()
            main.tap(R.id.view_retouch_list_item_glossy_hair)
            waitFor("the glossy hair item and its name") {
                main.state().retouchState.selectedRetouchType == RetouchType.GlossyHair &&
                    shown == listOf(main.getString(R.string.retouch_glossy_hair_title))
            }
            // Picking an item shows its selected background, and MessageView shows its title once.
            assertEquals(View.VISIBLE, item.findViewById<View>(R.id.view_retouch_list_item_selected_background).visibility)

            val bar = main.findViewById<SeekBar>(R.id.view_retouch_strength_bar)
            Thread.sleep(260)
            // The bar counts from zero and strengths from one, so progress 4 is strength 5.
            bar.progress = 4
            waitFor("strength 5") { main.state().retouchState.retouchStrength[RetouchType.GlossyHair] == 5 }
            // Only the selected type changes; BeautifulSkin keeps its starting 3.
            assertEquals(3, main.state().retouchState.retouchStrength[RetouchType.BeautifulSkin])

            // With the all item picked, progress 0 sets every custom type to 1, and the renderer's
            // own RetouchState must hold the same map.
            main.tap(R.id.view_retouch_list_item_all)
            Thread.sleep(260)
            bar.progress = 0
            waitFor("strength 1 for all") { main.state().retouchState.retouchStrength.values.all { it == 1 } }
            assertEquals(
                RetouchType.allCustom.associateWith { 1 },
                main.renderService.held<RetouchState>("retouchState").retouchStrength,
            )
        }
    }

    @Test
    fun closeButtonAndPreviewTapReturnToTheShutter() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            main.tap(R.id.view_shutter_show_filter)
            waitFor("the filter panel") { main.state().bottomControlMode == BottomControlMode.Filter }
            main.tap(R.id.close_button)
            // The close button brings the shutter controls back and sets the bottom mode to
            // Shutter.
            waitFor("the shutter") { main.findViewById<View>(R.id.shutter).visibility == View.VISIBLE }
            assertEquals(BottomControlMode.Shutter, main.state().bottomControlMode)

            main.tap(R.id.view_shutter_show_retouch)
            waitFor("the retouch panel") { main.state().bottomControlMode == BottomControlMode.Retouch }
            // A down and an up at the same x is a tap on the preview, which also closes an open
            // panel.
            main.findViewById<GestureView>(R.id.gesture_view)
                .touch(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_UP to 100f)
            waitFor("the shutter again") { main.state().bottomControlMode == BottomControlMode.Shutter }
            // The closed panel is made invisible rather than gone.
            waitFor("the retouch panel hidden") { main.findViewById<View>(R.id.retouch).visibility == View.INVISIBLE }
        }
    }

    @Test
    fun settingsComeBackAfterTheScreenIsOpenedAgain() {
        shadowOf(app).grantPermissions(*allPermissions)
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // Each change here is stored and must come back in the next activity: timer T3, back
            // camera, aspect from 3:4 to Full, flash on, the filter at position 2 (white) at
            // strength 20, and face slimming at 5.
            main.tap(R.id.view_default_setting_timer)
            main.tap(R.id.view_default_setting_orientation)
            main.tap(R.id.view_expanded_setting_aspect)
            main.tap(R.id.view_expanded_setting_flash)
            main.tap(R.id.view_shutter_show_filter)
            Thread.sleep(260)
            main.findViewById<RecyclerView>(R.id.view_filter_debug_list).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            Thread.sleep(260)
            main.findViewById<SeekBar>(R.id.view_filter_strength_internal).progress = 20
            main.tap(R.id.close_button)
            main.tap(R.id.view_shutter_show_retouch)
            main.tap(R.id.view_retouch_list_item_face_slimming)
            Thread.sleep(260)
            main.findViewById<SeekBar>(R.id.view_retouch_strength_bar).progress = 4
            // The last change is waited for before the activity closes, so nothing is still in
            // flight when it ends.
            waitFor("the last change") { main.state().retouchState.retouchStrength[RetouchType.FaceSlimming] == 5 }
        }
        // A new MainActivity, which can only know what the first one stored.
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // Full's 1280x720 canvas reaching the renderer shows the stored aspect has been
            // applied.
            waitFor("the saved aspect") { main.renderService.previewRenderer.canvasSize == Size(1280, 720) }
            val state = main.state()
            assertEquals(AspectType.Full, state.aspectType)
            assertTrue(state.flashEnabled)
            assertEquals(CameraDirection.Back, state.cameraDirection)
            assertEquals("white", state.filterState.currentID)
            assertEquals(20, state.filterState.strength)
            assertEquals(5, state.retouchState.retouchStrength[RetouchType.FaceSlimming])
            // SparklyEyes was never touched and keeps its starting 3.
            assertEquals(3, state.retouchState.retouchStrength[RetouchType.SparklyEyes])
            assertEquals(TimerType.T3, state.timerState.timerType)
        }
    }

    @Test
    fun permissionDialogRequestsAllAndCameraAnswersReachTheState() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // With nothing granted and no record of the dialog having been shown, the request
            // dialog opens at start and no error dialog yet.
            waitFor("the permission dialog") { main.dialogs<PermissionSettingDialogFragment>().isNotEmpty() }
            assertTrue(main.dialogs<PermissionErrorDialogFragment>().isEmpty())

            main.dialogs<PermissionSettingDialogFragment>().single().dialog!!.findViewById<View>(R.id.requestAllPermissionButton).performClick()
            waitFor("the request") { shadowOf(main).lastRequestedPermission != null }
            val request = shadowOf(main).lastRequestedPermission
            // Request all must ask for all four permissions in one request.
            assertEquals(allPermissions.toSet(), request.requestedPermissions.toSet())

            // Storage is granted; the camera and notifications are not, and the notification
            // answer leaves the storage state alone.
            val granted = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            shadowOf(app).grantPermissions(*granted)
            // The answer arrives as the system gives it: 0 for each granted permission and -1 for
            // each denied one.
            main.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                request.requestedPermissions.map { if (it in granted) 0 else -1 }.toIntArray(),
            )
            waitFor("the camera error dialog") { main.dialogs<PermissionErrorDialogFragment>().size == 1 }
            val error = main.dialogs<PermissionErrorDialogFragment>().single()
            // The camera error dialog cannot be dismissed with back or an outside touch.
            assertFalse(error.isCancelable)
            assertTrue(main.state().storageGranted)
            // Read as a BehaviorSubject to see the last grant value sent to the renderer.
            @Suppress("UNCHECKED_CAST")
            val rendererTold = main.renderService.isPermissionGrantedSink as BehaviorSubject<Boolean>
            assertFalse(rendererTold.value!!)

            // The settings button opens this app's details page and dismisses the dialog.
            error.dialog!!.findViewById<View>(R.id.navigateToSettingButton).performClick()
            val settings = shadowOf(main).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:${main.packageName}", settings.dataString)
            waitFor("the error dialog dismissed") { main.dialogs<PermissionErrorDialogFragment>().isEmpty() }

            // Back from the settings with the camera still denied, the error shows again; once
            // the camera and notifications are granted too, the next resume dismisses it and tells
            // the renderer.
            controller.pause().resume()
            waitFor("the camera error dialog again") { main.dialogs<PermissionErrorDialogFragment>().size == 1 }
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
            // With all grants in place, this resume dismisses the error and sends true to the
            // renderer.
            controller.pause().resume()
            waitFor("the error dialog dismissed on resume") { main.dialogs<PermissionErrorDialogFragment>().isEmpty() }
            assertTrue(rendererTold.value!!)
        }
    }

    @Test
    fun storageDeniedShutterAndLibraryShowTheirDialogs() {
        // Camera and notifications are granted and the dialog is marked as shown, so only storage
        // is missing and no request dialog opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        app.getSharedPreferences(app.packageName, 0).edit()
            .putBoolean(Preference.Key.HAS_SHOWN_PERMISSION_DIALOG.name, true).commit()
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // Half a second with no error dialog shows that missing storage alone raises nothing
            // at start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(main.dialogs<PermissionErrorDialogFragment>().isEmpty())
            // The shutter and the photo library both need storage; each shows the album permission
            // dialog instead of starting anything.
            for (button in listOf(R.id.view_shutter_shutter_button, R.id.view_shutter_show_photo_library)) {
                main.tap(button)
                waitFor("the storage dialog") { main.dialogs<PermissionErrorDialogFragment>().size == 1 }
                // nextStartedActivity removes what it returns, so the later check sees only the
                // settings start.
                assertNull(shadowOf(main).nextStartedActivity)
                val dialog = main.dialogs<PermissionErrorDialogFragment>().single().dialog!!
                assertTrue(dialog.window!!.decorView.texts().contains(main.getString(R.string.alert_album_permission_title)))
                dialog.findViewById<View>(R.id.navigateToSettingButton).performClick()
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
                waitFor("the storage dialog dismissed") { main.dialogs<PermissionErrorDialogFragment>().isEmpty() }
            }
        }
    }

    @Test
    fun settingsAndPhotosOpenFromTheirButtons() {
        shadowOf(app).grantPermissions(*allPermissions)
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // The library opens PhotosActivity only with storage granted, so the grant must reach
            // the state first.
            waitFor("the storage grant") { main.state().storageGranted }
            main.tap(R.id.view_expanded_setting_setting)
            // Each button must start its own activity.
            assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            main.tap(R.id.view_shutter_show_photo_library)
            assertEquals(PhotosActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun auditionButtonFollowsRemoteConfigLocaleAndModeAndOpensItsDialog() {
        // A temporary remote config file with the project flag on; the system property below
        // points the app at it.
        val config = File.createTempFile("remoteconfig", ".json").apply { writeText("""{"abema_tv_project": true}""") }
        val locale = Locale.getDefault()
        System.setProperty("moru.firebase.remoteconfig", config.path)
        try {
            CameraHost.withMainActivity { controller ->
                val main = controller.get()
                val button = main.findViewById<View>(R.id.auditionButton)
                waitFor("the remote config") { main.state().remoteConfig.abemaTvProject }
                // The flag alone is not enough: under the test's default locale the button stays
                // gone.
                assertEquals(View.GONE, button.visibility)

                Locale.setDefault(Locale.JAPAN)
                // After the locale changes to Japan, a pause and resume bring the button in.
                controller.pause().resume()
                waitFor("the button") { button.visibility == View.VISIBLE }
                main.tap(R.id.view_shutter_show_filter)
                // The button hides while the filter panel is open and comes back with the shutter.
                waitFor("the button hidden in the filter panel") { button.visibility == View.GONE }
                main.tap(R.id.close_button)
                waitFor("the button back") { button.visibility == View.VISIBLE }

                // The apply button and the close button each dismiss the audition dialog.
                for (close in listOf(R.id.applyButton, R.id.closeButton)) {
                    main.tap(R.id.auditionButton)
                    waitFor("the audition dialog") { main.dialogs<AbemaAuditionDialogFragment>().isNotEmpty() }
                    main.dialogs<AbemaAuditionDialogFragment>().single().dialog!!.findViewById<View>(close).performClick()
                    waitFor("the audition dialog dismissed") { main.dialogs<AbemaAuditionDialogFragment>().isEmpty() }
                }
            }
        } finally {
            // The property, the default locale and the file are restored even when the test fails,
            // so later tests see none of them.
            System.clearProperty("moru.firebase.remoteconfig")
            Locale.setDefault(locale)
            config.delete()
        }
    }

    @Test
    fun debugFiltersComeFirstInTheFilterOrder() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            val debug = Filter(FilterInfo("debug", "Debug"), "debug", """{"debug": 1}""")
            // The five built-in filters are loaded before the debug list is pushed, so the order
            // check sees both kinds.
            waitFor("the built-in filters") { main.state().filterState.loadedBuiltInFilter.size == 5 }
            // Sent straight into the activity's action stream, the way a debug filter update
            // arrives.
            main.cycle.actionSubject.onNext(MainAction.UpdateDebugFilterAction(listOf(debug)))
            waitFor("the debug filter") { main.state().filterState.filterList.size == 6 }
            // Debug filters go before the built-in ones, which keep their own order.
            assertEquals(listOf("debug", "fine", "clear", "white", "pink", "blue"), main.state().filterState.filterList.map { it.info.id })

            // From the first built-in filter, a swipe back lands on the debug filter.
            main.findViewById<GestureView>(R.id.gesture_view)
                .touch(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            waitFor("the debug filter picked") { main.state().filterState.currentID == "debug" }
            // The renderer must hold a filter equal to the debug one that was pushed.
            assertEquals(debug, main.renderService.held<Filter>("filter"))
        }
    }
}
