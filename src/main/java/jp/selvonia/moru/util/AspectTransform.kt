/*
 * Maps points and rectangles from a source image's pixel space into a destination's space. The
 * source is scaled uniformly and centred, either to cover the destination (fill) or to fit inside
 * it (fit). Each point becomes an offset from the source centre, from -0.5 to 0.5 of the source
 * size. That offset is multiplied by the scaled source size and added to the destination centre.
 * The rectangle versions map their two corners the same way.
 */
package jp.selvonia.moru.util

import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF

/** Aspect Fill させたときの dstSize 上での座標 */
fun PointF.aspectFill(dstSize: SizeF, srcSize: SizeF): PointF {
    val dstRatio = dstSize.width / dstSize.height
    val srcRatio = srcSize.width / srcSize.height

    // Fill takes the larger scale. Example: src 100x200 in dst 300x300 gives scale 3 and a scaled
    // size of 300x600. Point (50,0) maps to (150,-150), above the visible area.
    val scale = if (srcRatio < dstRatio) {
        dstSize.width / srcSize.width
    } else {
        dstSize.height / srcSize.height
    }

    val srcScaledSize = SizeF(
            scale * srcSize.width,
            scale * srcSize.height
    )

    val ndc = PointF(
            (x / srcSize.width) - 0.5f,
            (y / srcSize.height) - 0.5f
    )

    return PointF(
            ndc.x * srcScaledSize.width + 0.5f * dstSize.width,
            ndc.y * srcScaledSize.height + 0.5f * dstSize.height
    )
}

/** Aspect Fill させたときの dstSize 上での矩形 */
fun RectF.aspectFill(dstSize: SizeF, srcSize: SizeF): RectF {
    val ltPos = PointF(left, top).aspectFill(dstSize, srcSize)
    val rbPos = PointF(right, bottom).aspectFill(dstSize, srcSize)

    return RectF(
            ltPos.x,
            ltPos.y,
            rbPos.x,
            rbPos.y
    )
}

/** Aspect Fit させたときの dstSize 上での座標 */
fun PointF.aspectFit(dstSize: SizeF, srcSize: SizeF): PointF {
    val dstRatio = dstSize.width / dstSize.height
    val srcRatio = srcSize.width / srcSize.height

    // Fit takes the smaller scale. Same example: scale 1.5 and a scaled size of 150x300. Point
    // (0,0) maps to (75,0).
    val scale = if (srcRatio > dstRatio) {
        dstSize.width / srcSize.width
    } else {
        dstSize.height / srcSize.height
    }

    val srcScaledSize = SizeF(
            scale * srcSize.width,
            scale * srcSize.height
    )

    val ndc = PointF(
            (x / srcSize.width) - 0.5f,
            (y / srcSize.height) - 0.5f
    )

    return PointF(
            ndc.x * srcScaledSize.width + 0.5f * dstSize.width,
            ndc.y * srcScaledSize.height + 0.5f * dstSize.height
    )
}

/** Aspect Fit させたときの dstSize 上での矩形 */
fun RectF.aspectFit(dstSize: SizeF, srcSize: SizeF): RectF {
    val ltPos = PointF(left, top).aspectFit(dstSize, srcSize)
    val rbPos = PointF(right, bottom).aspectFit(dstSize, srcSize)

    return RectF(
            ltPos.x,
            ltPos.y,
            rbPos.x,
            rbPos.y
    )
}
