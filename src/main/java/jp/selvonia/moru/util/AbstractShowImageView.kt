/*
 * An image view that shows a bitmap decoded from an app asset. Subclasses supply only filepath. On
 * each attach to a window, the asset at that path is decoded as ARGB_8888 and set as the image.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class AbstractShowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
{

    abstract val filepath: String
    private lateinit var bmp: Bitmap

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `use` closes the asset stream once decoding returns or throws. Decoding repeats on every
        // attach.
        bmp = resources.assets.open(filepath).use { stream ->
            val opt = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // If the data cannot be decoded, decodeStream returns null, and `!!` turns that into
            // an exception.
            BitmapFactory.decodeStream(stream, null, opt)!!
        }
        setImageBitmap(bmp)
    }
}
