/*
 * Robolectric tests that open the camera screen through CameraHost.withMainActivity, which hands
 * its block an activity controller. One checks the starting layout and the filter list. The other
 * checks that, once the face engine's thread has ended, the screen opens a second time in the same
 * process.
 */
package jp.selvonia.moru.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.main.filterselection.FilterListItemViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun theCameraScreenOpensWithItsControlsAndTheFiveFilters() {
        CameraHost.withMainActivity { controller ->
            val main = controller.get()
            // Runs the posted main-thread work first, so views set up after creation are in place
            // before their visibility is read.
            ShadowLooper.idleMainLooper()

            // The shutter mode: the shutter row shows, the filter and retouch panels wait hidden.
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.shutter).visibility)
            assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.filter).visibility)
            assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.retouch).visibility)
            // Only presence is checked: a missing id makes findViewById return null, and the !!
            // below then fails the test.
            for (id in listOf(
                R.id.view_default_setting_timer, R.id.view_default_setting_setting, R.id.view_default_setting_orientation,
                R.id.view_expanded_setting_flash, R.id.view_expanded_setting_aspect, R.id.view_shutter_shutter_button,
                R.id.view_shutter_show_photo_library, R.id.view_retouch_list_item_glossy_hair, R.id.view_retouch_strength_bar,
                R.id.brightness_adjustment_bar, R.id.view_face_bounding_box, R.id.glSurfaceView, R.id.gesture_view,
            )) {
                main.findViewById<View>(id)!!
            }

            val filters = main.findViewById<RecyclerView>(R.id.view_filter_debug_list).adapter as FilterListItemViewAdapter
            // The order is checked as well as the members, since the adapter's list is the order
            // in which the filters show.
            assertEquals(listOf("fine", "clear", "white", "pink", "blue"), filters.filterList.map { it.type.id })
        }
    }

    /**
     * A closed camera screen lets its renderer go and ends its face engine's thread, so the screen
     * opens again in the same process.
     */
    @Test
    fun theCameraScreenOpensAgainAfterItWasClosed() {
        // Counts live threads by their name across the whole JVM.
        fun faceEngineThreads() = Thread.getAllStackTraces().keys.count { it.name == "JJFace" }
        // A baseline rather than zero, since other tests in the one process may leave such threads
        // running.
        val before = faceEngineThreads()
        CameraHost.withMainActivity { }
        // The thread ends on its own after the screen closes, so the count is polled instead of
        // asserted at once.
        CameraHost.waitFor("the face engine's thread to end") { faceEngineThreads() == before }
        CameraHost.withMainActivity { controller -> controller.get().findViewById<View>(R.id.glSurfaceView)!! }
    }
}
