/*
 * rotate and mirrorX build a matrix and hand it to transformed, which applies it with filtering
 * and always returns a mutable bitmap.
 */
package jp.selvonia.moru.util.ext

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A new mutable bitmap, turned clockwise by the given degrees.
 */
fun Bitmap.rotate(degrees: Int): Bitmap =
    transformed(Matrix().apply { postRotate(degrees.toFloat()) })

/**
 * A new mutable bitmap, mirrored left to right.
 */
fun Bitmap.mirrorX(): Bitmap =
    transformed(Matrix().apply { postScale(-1f, 1f) })

private fun Bitmap.transformed(matrix: Matrix): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, matrix, true).let {
        // createBitmap may return the source itself, for example for rotate(0), or an immutable
        // bitmap; either is copied as mutable ARGB_8888.
        if (it.isMutable && it !== this) it else it.copy(Bitmap.Config.ARGB_8888, true)
    }
