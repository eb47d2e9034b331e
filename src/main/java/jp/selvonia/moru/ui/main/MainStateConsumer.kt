/*
 * A contract for any component that takes each new main state.
 */
package jp.selvonia.moru.ui.main

import jp.selvonia.moru.ui.main.state.MainState

interface MainStateConsumer {
    fun setState(state: MainState)
}
