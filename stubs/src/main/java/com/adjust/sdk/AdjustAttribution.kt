// Plain stand-in for the Adjust SDK's AdjustAttribution (see Adjust): none is ever made, and the
// app reads none of its members.
package com.adjust.sdk

class AdjustAttribution internal constructor()
