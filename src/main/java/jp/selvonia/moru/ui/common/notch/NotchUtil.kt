/*
 * Looks up notch presence and height through reflection on a vendor utility class. It returns
 * NotDetected whenever the class, its methods or their results are unavailable.
 */
package jp.selvonia.moru.ui.common.notch

import android.content.Context

class NotchUtil {
    companion object {
        fun getNotchInfo(context: Context): NotchInfo {
            //  Huawei
            return getHeightInHuawei(context)
        }

        private fun getHeightInHuawei(context: Context): NotchInfo {
            try {
                val cls = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val mGetNotchSize = cls.getMethod("getNotchSize")
                // Both methods are invoked as static methods, and a null or non-Boolean result
                // counts as no notch.
                return if (cls.getMethod("hasNotchInScreen").invoke(cls) as? Boolean == true) {
                    (mGetNotchSize.invoke(cls) as? IntArray)?.let {
                        // Index 1 of the returned array is taken as the height. An array shorter
                        // than two elements throws, is caught below and yields NotDetected.
                        NotchInfo.Detected(it[1])
                    } ?: NotchInfo.NotDetected()
                } else {
                    return NotchInfo.NotDetected()
                }
            } catch (e: Exception) {
                // ignore
            }

            return NotchInfo.NotDetected()
        }
    }
}
