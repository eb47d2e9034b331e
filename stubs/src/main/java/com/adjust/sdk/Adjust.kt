// Plain stand-in for the Adjust SDK (not served by the registry; attribution and ad services are
// not rebuilt): it contacts no server and only logs through android.util.Log.
package com.adjust.sdk

import android.util.Log

object Adjust {
    private const val TAG = "Adjust"

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        Log.i(TAG, "initSdk (${config.environment}): stand-in, nothing is sent")
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.d(TAG, "trackEvent ${event.eventToken}")
    }

    /** The Adjust id is handed out by Adjust's servers, which are never reached: it answers null. */
    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        // Here the listener runs within this call on the caller's thread; Adjust's SDK calls it
        // back once the id is known.
        listener.onAdidRead(null)
    }

    @JvmStatic
    fun onResume() {
        Log.v(TAG, "onResume")
    }

    @JvmStatic
    fun onPause() {
        Log.v(TAG, "onPause")
    }
}
