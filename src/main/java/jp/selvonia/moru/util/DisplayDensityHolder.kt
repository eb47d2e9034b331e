package jp.selvonia.moru.util

import android.content.res.Resources

/**
 * Providing the 'screen density' scale factor
 * The value is equal to "displayMetrics.density" used to transfer 'dp' to 'pixel'
 */
object DisplayDensityHolder {
    /**
     * The density is read once, on first access, from system resources.
     */
    val get: Float = Resources.getSystem().displayMetrics.density
}
