// Plain stand-in for the Adjust SDK's Adjust-id callback (see Adjust.getAdid).
package com.adjust.sdk

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}
