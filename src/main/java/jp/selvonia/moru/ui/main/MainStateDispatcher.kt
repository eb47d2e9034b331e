/*
 * Passes each new main state to five services and views in a fixed order, with the navigator last.
 * Each one keeps whatever it needs from the state. The navigator's photos check uses the storage
 * flag from the latest dispatched state.
 */
package jp.selvonia.moru.ui.main

import javax.inject.Inject

import jp.selvonia.moru.service.RenderService
import jp.selvonia.moru.service.ShootLogService
import jp.selvonia.moru.service.StatePersistenceService
import jp.selvonia.moru.ui.main.preview_area.GestureView
import jp.selvonia.moru.ui.main.state.MainState

class MainStateDispatcher @Inject constructor(
        val renderService: RenderService,
        val statePersistenceService: StatePersistenceService,
        val gestureView: GestureView,
        val shootLogService: ShootLogService,
        val mainNavigator: IMainNavigator) {

    /**
     * No copy is made, so all five calls receive the same state object.
     */
    fun dispatchState(state: MainState) {
        renderService.setState(state)
        statePersistenceService.setState(state)
        gestureView.setState(state)
        shootLogService.setState(state)
        mainNavigator.setState(state)
    }
}
