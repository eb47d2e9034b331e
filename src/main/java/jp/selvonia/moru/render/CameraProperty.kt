/*
 * Finds the first camera whose lens faces the requested direction and reads its capabilities once,
 * at construction: JPEG output sizes, sensor orientation, flash availability, active array
 * rectangle and exposure compensation range. Construction throws if no such camera or stream
 * configuration map exists, or if a required key is absent. The size helpers then choose among the
 * cached JPEG sizes by exact aspect ratio.
 */
package jp.selvonia.moru.render

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

import jp.selvonia.moru.ui.main.state.CameraDirection

class CameraProperty(
    val direction: CameraDirection,
    val context: Context,
) {
    val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val cameraId: String
    private val characteristics: CameraCharacteristics
    private val configurationMap: StreamConfigurationMap
    val imageSizes: List<Size>
    val sensorOrientation: Int
    val flashSupported: Boolean
    val activeArraySizeRect: Rect
    val aeCompensationRange: Range<Int>

    init {
        val (id, chara) = prepareCameraCharacteristics()
        cameraId = id
        characteristics = chara
        // This must come after the characteristics assignment, because
        // prepareStreamConfigurationMap reads that property.
        configurationMap = prepareStreamConfigurationMap()
        imageSizes = configurationMap
            .getOutputSizes(ImageFormat.JPEG)
            .toList()
        sensorOrientation = characteristics
            .get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        // A missing flash key counts as no flash, unlike the keys below, which throw if absent.
        flashSupported = characteristics
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        activeArraySizeRect = characteristics
            .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
        aeCompensationRange = characteristics
            .get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)!!
    }

    /**
     * Returns the narrowest size with exactly the same float aspect ratio and a strictly larger
     * width, or null if there is none. For a 1920x1080 target with sizes 1920x1080 and 3840x2160,
     * it returns 3840x2160, since an equal width does not qualify.
     */
    fun getMinimumFillableSize(targetSize: Size): Size? {
        return imageSizes.sortedBy { it.width }.firstOrNull {
            (it.width.toFloat() / it.height) == (targetSize.width.toFloat() / targetSize.height) && it.width > targetSize.width
        }
    }

    /**
     * Returns the widest size whose float aspect ratio equals aspectX:aspectY, and throws
     * NoSuchElementException when no size matches.
     */
    fun getMaxSize(aspectX: Int, aspectY: Int): Size {
        return imageSizes.filter {
            (it.width.toFloat() / it.height) == (aspectX.toFloat() / aspectY)
        }.maxBy {
            it.width
        }
    }

    private fun prepareCameraCharacteristics(): Pair<String, CameraCharacteristics> {
        // Any direction other than Front selects the back-facing lens.
        val target = if (direction == CameraDirection.Front) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }
        for (id in manager.cameraIdList) {
            val chara = manager.getCameraCharacteristics(id)
            val lens = chara.get(CameraCharacteristics.LENS_FACING)
            if (lens != null && lens == target) {
                return id to chara
            }
        }
        throw Exception("Cannot get camera specified.")
    }

    private fun prepareStreamConfigurationMap(): StreamConfigurationMap {
        return characteristics
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?: throw Exception("Cannot get StreamConfigurationMap")
    }

    fun isMeteringAreaAFSupported(): Boolean {
        val afRegionCount = characteristics
            .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)!!
        // Per-area autofocus metering needs the device to allow at least one AF region.
        return afRegionCount >= 1
    }
}
