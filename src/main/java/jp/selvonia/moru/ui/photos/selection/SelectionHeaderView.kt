/*
 * Header bar inflated from its layout into this view, exposing back and share buttons and a
 * position label. SelectionActivity wires up the buttons and writes the label as one-based
 * "current/total", for example "3/120" on the third photo.
 */
package jp.selvonia.moru.ui.photos.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.selvonia.moru.R

class SelectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var backButton: ImageButton
    var positionText: TextView
    var shareButton: ImageButton

    init {
        View.inflate(context, R.layout.view_selection_header, this)

        backButton = findViewById(R.id.backButton)
        positionText = findViewById(R.id.positionText)
        shareButton = findViewById(R.id.shareButton)
    }
}
