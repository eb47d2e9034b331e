// Plain stand-in for the Adjust SDK's AdjustConfig (see Adjust).
package com.adjust.sdk

import android.content.Context

/**
 * Only environment is kept; Adjust's config also keeps and uses the context, app token and log
 * flag.
 */
class AdjustConfig(
    context: Context,
    appToken: String,
    internal val environment: String,
    allowSuppressLogLevel: Boolean
) {
    /** No attribution ever arrives, as Adjust's servers are never reached, so it is not kept. */
    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) {
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}
