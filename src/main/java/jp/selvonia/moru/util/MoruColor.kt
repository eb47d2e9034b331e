/*
 * Maps each BackgroundMode to a color resource for a particular UI element, resolving it through
 * the injected Context. Every method is an exhaustive when over TRANSPARENT and WHITE, so adding a
 * mode forces each method to pick a color.
 */
package jp.selvonia.moru.util

import android.content.Context
import javax.inject.Inject
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.main.state.BackgroundMode

/**
 *
 * 色の設定値を提供する
 */
class MoruColor @Inject constructor(
    val context: Context
) {
    /**
     *
     * デフォルトのforegroundの色を取得する
     */
    fun defaultForeground(mode: BackgroundMode): Int {
        return when(mode) {
            BackgroundMode.TRANSPARENT -> {
                context.getColor(R.color.moruTranslucentWhite)
            }
            BackgroundMode.WHITE -> {
                context.getColor(R.color.moruLightGray)
            }
        }
    }

    /**
     * The background of a selected retouch item uses a dedicated color over a transparent
     * background and plain white over a white one.
     */
    fun viewSelectedRetouchBackground(mode: BackgroundMode): Int {
        return when(mode) {
            BackgroundMode.TRANSPARENT -> {
                context.getColor(R.color.moruSelectedRetouchOverTransparent)
            }
            BackgroundMode.WHITE -> {
                context.getColor(R.color.moruWhite)
            }
        }
    }

    /**
     * The retouch icon is white over a transparent background and gray over white, keeping it
     * visible on either.
     */
    fun retouchIconColor(mode: BackgroundMode): Int {
        return when(mode) {
            BackgroundMode.TRANSPARENT -> {
                context.getColor(R.color.moruWhite)
            }
            BackgroundMode.WHITE -> {
                context.getColor(R.color.moruGray)
            }
        }
    }

    /**
     * Filter names are white over a transparent background and use a dedicated text color over
     * white.
     */
    fun filterNameFontColor(mode: BackgroundMode): Int {
        return when(mode) {
            BackgroundMode.TRANSPARENT -> {
                context.getColor(R.color.moruWhite)
            }
            BackgroundMode.WHITE -> {
                context.getColor(R.color.moruFilterNameTextColorOverWhite)
            }
        }
    }
}
