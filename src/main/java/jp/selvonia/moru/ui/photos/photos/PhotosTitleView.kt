/*
 * Title bar whose layout is inflated into this ConstraintLayout, exposing a close button, a title
 * button and an arrow indicator for callers to wire up. open and close only swap the arrow between
 * pointing up and pointing down, so callers must keep them in step with whatever they show or
 * hide.
 */
package jp.selvonia.moru.ui.photos.photos

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.selvonia.moru.R

class PhotosTitleView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    var closeButton: ImageButton
    var titleButton: Button
    var openIndicator: ImageView

    init {
        View.inflate(context, R.layout.view_photos_title, this)

        closeButton = findViewById(R.id.closeButton)
        titleButton = findViewById(R.id.titleButton)
        openIndicator = findViewById(R.id.openIndicator)
    }

    fun open() {
        openIndicator.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
    }

    fun close() {
        openIndicator.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
    }
}
