/*
 * Drives MainCycle.reducer directly, folding actions over states built from MainState.idle, and
 * checks the fields they leave. The groups cover filter swipes with debug filters, empty filter
 * lists, retouch strengths, timer results, and the control modes together with loading a saved
 * state. No activity or view is involved, so each rule is checked apart from the screen.
 */
package jp.selvonia.moru.ui.main.state

import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.MainCycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reducers' rules that the camera screen's jobs rest on, one group per reducer. */
@RunWith(RobolectricTestRunner::class)
class MainReducerRulesTest {
    /**
     * A filter whose id is the given name, whose display name is that id in upper case and whose
     * body is a one-key JSON, so filter("white") shows as "WHITE".
     */
    private fun filter(id: String) = Filter(FilterInfo(id, id.uppercase()), id, """{"$id": 1}""")
    private val builtIn = listOf("fine", "clear", "white").map(::filter)

    /**
     * Applies the actions left to right, each to the state the previous one returned:
     * after(forward, back) is apply(apply(s, forward), back).
     */
    private fun MainState.after(vararg actions: MainAction) = actions.fold(this) { s, a -> MainCycle.reducer.apply(s, a) }
    private fun swipe(direction: DirectionalMessageDirection) = MainAction.GestureViewAction.ShowFilterNameAction(direction)
    /**
     * A right-to-left swipe moves to the next filter and a left-to-right one to the previous, as
     * the cases below trace.
     */
    private val forward = swipe(DirectionalMessageDirection.FROM_RIGHT_TO_LEFT)
    private val back = swipe(DirectionalMessageDirection.FROM_LEFT_TO_RIGHT)

    /** The reducer changes sub-states in place, so each case starts from a fresh state. */
    private fun loaded() = MainState.idle().after(MainAction.FilterAction.LoadBuiltInFilterAction(builtIn))

    @Test
    fun filterSwipesWrapRoundWithDebugFiltersFirst() {
        // From fine, the first of fine, clear and white, forward goes to clear and back wraps
        // round to white.
        assertEquals("clear", loaded().after(forward).filterState.currentID)
        assertEquals("white", loaded().after(back).filterState.currentID)
        // Three steps forward through three filters come back to fine.
        assertEquals("fine", loaded().after(forward, forward, forward).filterState.currentID)
        // A swipe also leaves a message with the new filter's display name and the direction of
        // the swipe.
        assertEquals(
            TemporaryState.RenderViewDirectionalMessage("WHITE", DirectionalMessageDirection.FROM_LEFT_TO_RIGHT),
            loaded().after(back).temporaryState.lastRenderViewDirectionalMessage,
        )
        // NONE is no move: the current filter stays fine.
        assertEquals("fine", loaded().after(swipe(DirectionalMessageDirection.NONE)).filterState.currentID)

        // Debug filters go before the built-in ones: back from the first built-in filter is the
        // last debug filter, and forward from the last built-in one wraps to the first debug one.
        val debug = MainAction.UpdateDebugFilterAction(listOf(filter("d1"), filter("d2")))
        assertEquals(listOf("d1", "d2", "fine", "clear", "white"), loaded().after(debug).filterState.filterList.map { it.info.id })
        // With d1, d2, fine, clear, white and fine current, one step back lands on d2.
        assertEquals("d2", loaded().after(debug, back).filterState.currentID)
        // Back three times from fine goes d2, d1, then wraps to white; forward from white wraps to
        // d1.
        assertEquals("d1", loaded().after(debug, back, back, back, forward).filterState.currentID)
    }

    @Test
    fun filterRulesWithEmptyListsKeepTheCurrentId() {
        // No filters are loaded, so neither the swipes nor the filter panel change anything: the
        // id stays at its fine default and no message is left.
        val swiped = MainState.idle().after(forward, back, MainAction.ShutterViewAction.ShowFilterAction())
        assertNull(swiped.filterState.currentFilter)
        assertEquals(FilterInfo.fine.id, swiped.filterState.currentID)
        assertEquals("", swiped.temporaryState.lastRenderViewDirectionalMessage.message)
        assertEquals("", swiped.temporaryState.lastRenderViewMessage.message)

        // A picked id that no list holds yet is kept, and names its filter once that is loaded.
        val picked = MainState.idle().after(MainAction.FilterAction.ChangeFilterAction(FilterInfo("white", "white")))
        assertNull(picked.filterState.currentFilter)
        // Loading the built-in list resolves the kept id "white" to its filter, whose display name
        // is "WHITE".
        assertEquals("WHITE", picked.after(MainAction.FilterAction.LoadBuiltInFilterAction(builtIn)).filterState.currentFilter!!.info.displayName)

        // An empty debug list leaves the built-in filters alone.
        assertEquals("clear", loaded().after(MainAction.UpdateDebugFilterAction(emptyList()), forward).filterState.currentID)
    }

    @Test
    fun retouchStrengthGoesToOneTypeOrToAllWithAll() {
        // Every custom type starts at 3; setting EyeEnlargement to 5 changes only that entry.
        val one = MainState.idle().after(MainAction.RetouchAction.ChangeRetouchStrengthAction(RetouchType.EyeEnlargement, 5))
        assertEquals(RetouchType.allCustom.associateWith { if (it == RetouchType.EyeEnlargement) 5 else 3 }, one.retouchState.retouchStrength)
        // All has no entry of its own: it sets every custom type, here to 1.
        val all = one.after(MainAction.RetouchAction.ChangeRetouchStrengthAction(RetouchType.All, 1))
        assertEquals(RetouchType.allCustom.associateWith { 1 }, all.retouchState.retouchStrength)

        val selected = all.after(MainAction.RetouchAction.SelectRetouchTypeAction(RetouchType.SparklyEyes))
        assertEquals(RetouchType.SparklyEyes, selected.retouchState.selectedRetouchType)
        // Selecting a type also leaves a message with the type's name.
        assertEquals("SparklyEyes", selected.temporaryState.lastRenderViewMessage.message)
    }

    @Test
    fun timerStateTakesTheTimerResultsOnly() {
        val started = RunningTimerState.Started(3)
        // The ChangeTimerAction at the end leaves the type at T10: the timer state follows only
        // the timer's result actions.
        val state = MainState.idle().after(
            MainAction.TimerShutterAction.ChangeTimerResultAction(TimerType.T10),
            MainAction.TimerShutterAction.ChangeRunningStateAction(started),
            MainAction.TopControlAction.ChangeTimerAction(),
        )
        assertEquals(TimerType.T10, state.timerState.timerType)
        assertEquals(started, state.timerState.runningTimerState)
        // The next type of each value in declaration order; together they form one cycle through
        // the four types.
        assertEquals(listOf(TimerType.T3, TimerType.T5, TimerType.T10, TimerType.None), TimerType.values().map { it.next() })
    }

    @Test
    fun mainStateCyclesTogglesClosesAndLoads() {
        val idle = MainState.idle()
        val aspect = MainAction.TopControlAction.ChangeAspectAction()
        // Aspect taps cycle: one tap gives Full, two Square and three Aspect34, each run built by
        // spreading an array of n identical actions.
        assertEquals(listOf(AspectType.Full, AspectType.Square, AspectType.Aspect34),
            (1..3).map { n -> idle.after(*Array(n) { aspect }).aspectType })
        assertEquals(TopControlMode.EXPANDED, idle.after(MainAction.TopControlAction.ToggleSettingAction()).topControlMode)
        // OpenSettingAction after the toggle brings the top control back to DEFAULT.
        assertEquals(TopControlMode.DEFAULT, idle.after(MainAction.TopControlAction.ToggleSettingAction(), MainAction.TopControlAction.OpenSettingAction()).topControlMode)

        val open = idle.after(MainAction.TopControlAction.ToggleSettingAction(), MainAction.ShutterViewAction.ShowRetouchAction())
        assertEquals(BottomControlMode.Retouch, open.bottomControlMode)
        // CloseAction closes only the bottom panel.
        assertEquals(BottomControlMode.Shutter, open.after(MainAction.BottomControlAction.CloseAction()).bottomControlMode)
        // A tap on the gesture view closes both the expanded top control and the retouch panel.
        val tapped = open.after(MainAction.GestureViewAction.CloseControlAction())
        assertEquals(listOf(TopControlMode.DEFAULT, BottomControlMode.Shutter), listOf(tapped.topControlMode, tapped.bottomControlMode))

        // A loaded state replaces the saved parts and keeps the rest.
        val saved = MainState.idle().apply {
            // Every saved field is set away from idle's defaults, so the checks below can tell a
            // loaded value from a kept one.
            aspectType = AspectType.Square; flashEnabled = true; cameraDirection = CameraDirection.Back
            filterState.currentID = "white"; retouchState.retouchStrength[RetouchType.GlossyHair] = 1
            timerState.timerType = TimerType.T5; storageGranted = true
        }
        val loaded = open.after(MainAction.StatePersistenceAction.LoadStateAction(saved))
        assertEquals(listOf<Any>(AspectType.Square, true, CameraDirection.Back, "white", 1, TimerType.T5),
            listOf(loaded.aspectType, loaded.flashEnabled, loaded.cameraDirection, loaded.filterState.currentID,
                loaded.retouchState.retouchStrength[RetouchType.GlossyHair]!!, loaded.timerState.timerType))
        // The panel mode and the storage grant are not taken from the saved state: Retouch stays
        // open, and storageGranted keeps the running state's false although the saved one held
        // true.
        assertEquals(listOf<Any>(BottomControlMode.Retouch, false), listOf(loaded.bottomControlMode, loaded.storageGranted))

        val storage = idle.after(MainAction.PermissionServiceAction.GrantedStorageAction())
        // Granting and then losing storage sets the flag to true and back to false.
        assertEquals(listOf(true, false), listOf(storage.storageGranted, storage.after(MainAction.PermissionServiceAction.CannotUseStorageAction()).storageGranted))
        // The remote config flag is stored as the action gives it.
        assertEquals(true, idle.after(MainAction.RemoteConfigAction.AbemaTvProjectAction(true)).remoteConfig.abemaTvProject)
    }
}
