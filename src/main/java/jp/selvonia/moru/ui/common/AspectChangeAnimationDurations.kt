/*
 * Holds three duration constants, each 200, for the fade-out, move and fade-in phases.
 */
package jp.selvonia.moru.ui.common

class AspectChangeAnimationDurations {

    companion object {
        const val FADE_OUT: Long = 200
        const val MOVE: Long = 200
        const val FADE_IN: Long = 200
    }
}
