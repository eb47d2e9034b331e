/*
 * Custom list item view that inflates its data-bound layout into itself, reads a retouch type from
 * its XML attributes and shows the icon drawable whose resource name is built from that type. The
 * binding is a property initializer, so it runs after the superclass constructor but before the
 * constructor body below, which is why findViewById already finds the inflated icon and background
 * views. A binding adapter passes the "state" XML attribute on to the inflated binding.
 */
package jp.selvonia.moru.ui.main.retouch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewRetouchListItemBinding
import jp.selvonia.moru.ui.main.state.RetouchType

class RetouchListItemView : ConstraintLayout {
    val binding = DataBindingUtil.inflate<ViewRetouchListItemBinding>(
        LayoutInflater.from(context),
        R.layout.view_retouch_list_item,
        this,
        true
    )

    val retouchType: RetouchType

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        val typedArray = context.obtainStyledAttributes(
            attr,
            R.styleable.RetouchListItemView,
            defStyle,
            0
        )

        // If the retouchType attribute is absent, 1 is used, and RetouchType.fromAttrInt turns
        // that int into the type.
        val retouchTypeAttr = typedArray.getInt(R.styleable.RetouchListItemView_retouchType, 1)
        this.retouchType = RetouchType.fromAttrInt(retouchTypeAttr)

        // The typed array must be recycled once the values are read, so it is not touched after
        // this line.
        typedArray.recycle()

        // The drawable is found by name at run time, so every raw value of RetouchType needs a
        // drawable called "ic_retouch_" plus that value.
        val retouchIconResId = resources.getIdentifier(
            "ic_retouch_${retouchType.raw}",
            "drawable",
            context.packageName
        )
        findViewById<ImageView>(R.id.view_retouch_list_item_icon)
            .background = context.getDrawable(retouchIconResId)

        // The background drawable is tinted white.
        findViewById<ImageView>(R.id.view_retouch_list_item_background).background.setTint(
            context.getColor(R.color.moruWhite)
        )
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {}
    constructor(context: Context) : this(context, null) {}

    object RetouchListItemViewBindingObject {
        @JvmStatic
        @BindingAdapter("state")
        fun setState(view: RetouchListItemView, state: RetouchItemBindableState?) {
            view.binding.setState(state)
        }
    }
}
