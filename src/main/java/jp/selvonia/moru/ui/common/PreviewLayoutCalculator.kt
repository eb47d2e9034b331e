/*
 * Computes the preview area layout for each aspect type from the screen size. Each result holds a
 * top margin, a preview height, a bottom space and background modes for the top controls. The 3:4
 * layout is the base: the square layout reuses its bottom value, and the shutter position
 * criterion returns it directly. Constants are converted with dp before they are compared with the
 * screen size, and results are converted back with toDp.
 */
package jp.selvonia.moru.ui.common

import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.util.ext.dp
import jp.selvonia.moru.util.ext.toDp

/**
 * プレビュー領域の高さ計算
 */
@Suppress("ktlint:standard:argument-list-wrapping")
class PreviewLayoutCalculator(
    private val screenInfo: ScreenInfo,
) {

    fun get(aspectType: AspectType): PreviewLayoutData = when (aspectType) {
        AspectType.Square   -> getSquare(screenInfo)
        AspectType.Aspect34 -> get34(screenInfo)
        // Full uses the whole screen height as the preview, with no top or bottom space and both
        // backgrounds transparent.
        AspectType.Full     -> PreviewLayoutData(0, screenInfo.size.height.toDp, 0, BackgroundMode.TRANSPARENT, BackgroundMode.TRANSPARENT)
    }

    fun getShutterPositionCriterionViewHeight(): PreviewLayoutData = get34(screenInfo)

    /**
     * 1:1
     */
    private fun getSquare(screenInfo: ScreenInfo): PreviewLayoutData {
        val preview = screenInfo.size.width
        val top = (
                screenInfo.size.height - preview - get34(screenInfo).bottom.dp
                )
        val bottom = get34(screenInfo).bottom
        return PreviewLayoutData(top.toDp, preview.toDp, bottom, BackgroundMode.WHITE, BackgroundMode.WHITE)
    }

    /**
     * 縦横比 3:4 のプレビュー領域のサイズを計算する
     */
    private fun get34(
        screenInfo: ScreenInfo,
    ): PreviewLayoutData {
        val w = screenInfo.size.width
        val h = w * 4 / 3
        val screenH = screenInfo.size.height - topControlH.dp
        // The first case places the preview under the top control bar when the minimum retouch
        // height still fits below it. The second starts the preview at the top edge. The third
        // shrinks the preview so that exactly the minimum retouch height remains. Each bottom adds
        // 2.
        return when {
            screenH - retouchViewMinimumH.dp > h -> {
                val bottom = (
                        screenInfo.size.height - topControlH.dp - h
                        )
                // Taking one dp as one screen unit, width 360 gives h 480. On an 800 screen, 728
                // minus 162 leaves 566, which is more than 480, so this case applies and bottom is
                // 800 - 72 - 480 + 2 = 250.
                PreviewLayoutData(topControlH, h.toDp, bottom.toDp + 2, BackgroundMode.WHITE, BackgroundMode.TRANSPARENT)
            }
            screenInfo.size.height - retouchViewMinimumH.dp > h -> {
                val bottom = (
                        screenInfo.size.height - h
                        )
                PreviewLayoutData(0, h.toDp, bottom.toDp + 2, BackgroundMode.TRANSPARENT, BackgroundMode.TRANSPARENT)
            }
            else -> {
                val bottom = (
                        screenInfo.size.height - retouchViewMinimumH.dp
                        )
                PreviewLayoutData(0, bottom.toDp, retouchViewMinimumH + 2, BackgroundMode.TRANSPARENT, BackgroundMode.TRANSPARENT)
            }
        }
    }

    companion object {
        const val topControlH = 72
        /**
         * The bar's top padding, bar height and bottom padding sum to 42.5; adding 120 gives
         * 162.5, which toInt truncates to 162.
         */
        val retouchViewMinimumH = run {
            val bottomControlViewH = MoruBarPaddingCalculator.padding.top +
                MoruBarPaddingCalculator.barHeight +
                MoruBarPaddingCalculator.padding.bottom
            (bottomControlViewH + 120).toInt()
        }
        private const val minimumRetouchViewMargin = 24
        private const val retouchViewIconH = 72
        private const val topControlIconH = 48
        private const val topControlIconMargin = 12
    }
}
