/*
 * The test inflates the timer binding, binds a TimerViewModel and checks the text view's
 * visibility and text. It checks once right after binding, then again after a running three-second
 * state is pushed into the model's timerState. Each check follows a main looper idle, so posted
 * rebinding work has run.
 */
package jp.selvonia.moru.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import jp.selvonia.moru.ui.main.preview_area.TimerViewModel
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerState
import jp.selvonia.moru.ui.main.state.TimerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The databinding replacement, through the committed timer binding and its layout. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun aModelSetThenAnObservableChangedRerendersTheLayout() {
        val binding = ViewTimerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The timer text is the root's first child.
        val text = (binding.root as android.view.ViewGroup).getChildAt(0) as TextView
        val model = TimerViewModel()
        binding.model = model
        ShadowLooper.idleMainLooper()
        // A model with no running timer leaves the text invisible.
        assertEquals(View.INVISIBLE, text.visibility)

        model.timerState.onNext(TimerState(RunningTimerState.Started(3), TimerType.T3))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, text.visibility)
        // Started(3) shows the remaining count as plain text.
        assertEquals("3", text.text.toString())
    }
}
