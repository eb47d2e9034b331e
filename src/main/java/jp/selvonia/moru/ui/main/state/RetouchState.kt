/*
 * Keeps the selected retouch type and a strength for each type, and reduces retouch actions into
 * that state. The reducer ignores its second state argument, mutates the first in place and
 * returns that same instance. Any other action passes through unchanged.
 */
package jp.selvonia.moru.ui.main.state

import io.reactivex.rxjava3.functions.Function3
import jp.selvonia.moru.ui.main.MainAction

/**
 * Data-class copy() is shallow, so copies share one retouchStrength map and a write through either
 * copy is seen by both.
 */
data class RetouchState(
    var selectedRetouchType: RetouchType,
    val retouchStrength: MutableMap<RetouchType, Int>
) {


    companion object {

        /**
         * Each read builds a new state and a new map with all six types at strength 3, so reducer
         * writes never reach later defaults.
         */
        val default
            get() =
                RetouchState(
                    (RetouchType.All),
                    mutableMapOf(
                        RetouchType.All to 3,
                        RetouchType.BeautifulSkin to 3,
                        RetouchType.EyeEnlargement to 3,
                        RetouchType.FaceSlimming to 3,
                        RetouchType.SparklyEyes to 3,
                        RetouchType.GlossyHair to 3
                    )
                )

        val reducer: Function3<RetouchState, RetouchState, MainAction, RetouchState> =
            Function3 { newState, _, action ->
                with(MainState.Companion) {
                    when (action) {
                        is MainAction.RetouchAction.ChangeRetouchStrengthAction -> {
                            // allCustom also contains All, so setting All to 5 sets every entry to
                            // 5, All included.
                            if (action.type == RetouchType.All) {
                                RetouchType.allCustom.forEach {
                                    newState.retouchStrength[it] = action.strength
                                }
                            } else {
                                newState.retouchStrength[action.type] = action.strength
                            }
                        }
                        is MainAction.RetouchAction.SelectRetouchTypeAction -> {
                            newState.selectedRetouchType = action.type
                        }
                        else -> Unit
                    }
                    newState
                }
            }
    }
}
