package jp.selvonia.moru.service

import android.util.Size
import jp.selvonia.moru.render.CameraProperty
import jp.selvonia.moru.ui.main.state.AspectType

private val DEVICE_MODELS_MAX_CAMERA_SIZE = listOf("HW-01K")

internal fun CameraProperty.cameraSizeForAspect(aspectType: AspectType): Size {
    return Size(1280, 720)
}

/**
 * Every canvas is 720 high, with the width set by the aspect: 720 × 4/3 = 960, 720 × 16/9 = 1280.
 */
internal fun canvasSizeForAspect(aspectType: AspectType): Size {
    return when (aspectType) {
        AspectType.Aspect34 -> Size(960, 720)
        AspectType.Square -> Size(720, 720)
        AspectType.Full -> Size(1280, 720)
    }
}
