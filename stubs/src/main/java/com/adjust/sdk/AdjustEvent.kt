// Plain stand-in for the Adjust SDK's AdjustEvent (see Adjust).
package com.adjust.sdk

class AdjustEvent(internal val eventToken: String)
