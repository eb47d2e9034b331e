/*
 * Holds the bundled font typefaces for the whole process, obtained through getInstance(assets).
 * Constructing it loads all four properties from the same asset file.
 */
package jp.selvonia.moru.util

import android.content.res.AssetManager
import android.graphics.Typeface

class OriginalFontTypeface private constructor(manager: AssetManager) {
    companion object : SingletonHolder<OriginalFontTypeface, AssetManager>(::OriginalFontTypeface)

    val bold: Typeface = Typeface.createFromAsset(manager, "fonts/FOT-UDKakugo_LargePr6-R.otf")
    val light: Typeface = Typeface.createFromAsset(manager, "fonts/FOT-UDKakugo_LargePr6-R.otf")
    val medium: Typeface = Typeface.createFromAsset(manager, "fonts/FOT-UDKakugo_LargePr6-R.otf")
    val regular: Typeface = Typeface.createFromAsset(manager, "fonts/FOT-UDKakugo_LargePr6-R.otf")
}
