/*
 * Front or back camera, where inverse flips Front to Back and Back to Front.
 */
package jp.selvonia.moru.ui.main.state

enum class CameraDirection {
    Front, Back;

    val inverse: CameraDirection
        get() = takeIf { this == Front }?.let { Back } ?: Front
}
