/*
 * Takes its asset path from the asset_path XML attribute. The init block reads it during
 * construction, so it is set before the parent decodes it on attach.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.util.AttributeSet
import jp.selvonia.moru.R

class AttributeConfigurableShowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractShowImageView(context, attrs, defStyleAttr)
{
    override lateinit var filepath: String
    private fun initialize(attrs: AttributeSet?, defStyle: Int) {
        // `also` reads the attribute, then recycle() returns the TypedArray whether or not the
        // path was used further.
        context.obtainStyledAttributes(attrs, R.styleable.AttributeConfigurableShowImageView, defStyle, 0).also { typedArray ->

            // FIXME: can be crashed on getString
            filepath = typedArray.getString(R.styleable.AttributeConfigurableShowImageView_asset_path)!!

        }.recycle()
    }

    init {
        initialize(attrs, defStyleAttr)
    }
}
