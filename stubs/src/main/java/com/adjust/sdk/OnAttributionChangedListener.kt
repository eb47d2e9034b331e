// Plain stand-in for the Adjust SDK's attribution listener (see AdjustConfig).
package com.adjust.sdk

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
