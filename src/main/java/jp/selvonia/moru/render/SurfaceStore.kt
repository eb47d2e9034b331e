/*
 * Holds a SurfaceTexture and a Surface together as one immutable value.
 */
package jp.selvonia.moru.render

import android.graphics.SurfaceTexture
import android.view.Surface

data class SurfaceStore (
    val gl: SurfaceTexture,
    val ml: Surface
)
