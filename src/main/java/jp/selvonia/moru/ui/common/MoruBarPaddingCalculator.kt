/*
 * Fixed padding values for the bar. The bottom padding is the left value plus the bar height,
 * which gives 15.5.
 */
package jp.selvonia.moru.ui.common

import jp.selvonia.moru.util.Padding

/**
 * 画面内に描画する更新の余白部分に装飾するバーのpaddingの計算
 */
class MoruBarPaddingCalculator {
    companion object {
        private const val leftPadding = 13.5f
        private const val rightPadding = 13.5f
        private const val topPadding = 25f
        const val barHeight = 2f
        private const val bottomPadding = leftPadding + barHeight
        val padding =
            Padding(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}
