/*
 * A face region with an optional roll angle, used as a hint for tracking. Camera results are
 * scaled from the sensor's active array to the output size. ML Kit results are mapped by rotation
 * case from the upright image they were found in, and the roll comes from the eye landmarks. Both
 * factories enlarge the box by 1.2 about its centre.
 */
package jp.selvonia.moru.render

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.params.Face as CameraFace
import android.util.Size
import com.google.mlkit.vision.face.Face as MLKitFace
import com.google.mlkit.vision.face.FaceLandmark
import kotlin.math.PI
import kotlin.math.atan2

data class FaceHint(
    val id: Int,
    val bound: RectF,
    val hasRollAngle: Boolean,
    val rollAngle: Float
) {
    companion object {
        /**
         * Each edge is scaled by its axis ratio, so with an active array 4000 wide and an output
         * 640 wide, a left edge of 1000 becomes 160.
         */
        fun createFromCameraResult(face: CameraFace, activeArraySizeRect: Rect, outputSize: Size): FaceHint {
            val rect = RectF(
                face.bounds.left.toFloat() / activeArraySizeRect.width() * outputSize.width,
                face.bounds.top.toFloat() / activeArraySizeRect.height() * outputSize.height,
                face.bounds.right.toFloat() / activeArraySizeRect.width() * outputSize.width,
                face.bounds.bottom.toFloat() / activeArraySizeRect.height() * outputSize.height,
            ).expand(1.2f)
            // Camera faces give no angle here, so hasRollAngle is false and the angle is zero.
            return FaceHint(face.id, rect, false, 0f)
        }

        fun createFromMLKitFace(id: Int, face: MLKitFace, rotation: Int, imageSize: Size): FaceHint {
            // With rotation 90, imageSize 480x640 and box (100, 200, 300, 400), this gives
            // Rect(200, 340, 400, 540). Rotations other than 90, 180 and 270 keep the box
            // unchanged.
            val rect = when (rotation) {
                90 -> {
                    val top = face.boundingBox.top
                    Rect(
                        top,
                        imageSize.height - face.boundingBox.right,
                        top + face.boundingBox.height(),
                        imageSize.height - face.boundingBox.right + face.boundingBox.width()
                    )
                }
                180 -> {
                    val top = imageSize.width - face.boundingBox.right
                    Rect(
                        top,
                        imageSize.height - face.boundingBox.bottom,
                        top + face.boundingBox.width(),
                        imageSize.height - face.boundingBox.bottom + face.boundingBox.height()
                    )
                }
                270 -> {
                    val top = imageSize.width - face.boundingBox.bottom
                    Rect(
                        top,
                        face.boundingBox.left,
                        top + face.boundingBox.height(),
                        face.boundingBox.left + face.boundingBox.width()
                    )
                }
                else -> face.boundingBox
            }
            val leftEye: PointF? = face.getLandmark(FaceLandmark.LEFT_EYE)?.position
            val rightEye: PointF? = face.getLandmark(FaceLandmark.RIGHT_EYE)?.position
            // Without both eyes the angle is zero, yet hasRollAngle is still true.
            val angle = if (leftEye != null && rightEye != null) {
                // The eye vector's angle is given in degrees, so a right eye 10 px lower across 10
                // px gives 45.
                atan2((rightEye.y - leftEye.y).toDouble(), (rightEye.x - leftEye.x).toDouble()).toFloat() * 180 / PI.toFloat()
            } else 0f

            // The image rotation is subtracted, so an angle of 5 at rotation 90 is stored as -85.
            return FaceHint(id, RectF(rect).expand(1.2f), true, angle - rotation)
        }

        /**
         * The centre stays fixed: 100x50 centred at (50, 25) with a ratio of 1.2 becomes (-10, -5,
         * 110, 55).
         */
        private fun RectF.expand(ratio: Float): RectF {
            val width = width() * ratio
            val height = height() * ratio
            return RectF(centerX() - width / 2f, centerY() - height / 2f, centerX() + width / 2f, centerY() + height / 2f)
        }
    }
}
