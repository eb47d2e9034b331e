/*
 * Names the function type that folds one action into the next state.
 */
package jp.selvonia.moru.ui.main

import io.reactivex.rxjava3.functions.BiFunction

import jp.selvonia.moru.ui.main.state.MainState

typealias MainReducer = BiFunction<MainState, MainAction, MainState>
