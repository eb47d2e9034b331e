/*
 * A frame that shows one filter's face icon. It inflates its layout into itself through data
 * binding and exposes binding adapters for the model, the icon resource and the selected state.
 * The resource id is stored in the binding and also set straight onto the image view, and it is
 * set again whenever the view is attached. Selection shows or hides the gradient ring and the
 * overlay together.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterListItemFaceBinding

class FilterListItemFaceView : FrameLayout {
    val binding: ViewFilterListItemFaceBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, deleStyle: Int) : super(
        context,
        attr,
        deleStyle
    ) {
        // Because attachToRoot is true, the layout's views become children of this frame, which is
        // what lets the findViewById calls below find them.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_filter_list_item_face,
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sets the image again from the id held by the binding, so the picture matches it after
        // the view is reattached.
        setResourceId(binding.resourceId)
    }


    object FaceSelectionViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: FilterListItemFaceView, model: FilterListItemViewModel?) {
            view.binding.model = model
        }
        @JvmStatic
        @BindingAdapter("resourceId")
        fun setImagePath(view: FilterListItemFaceView, resourceId: Int) {
            view.binding.resourceId = resourceId
            // Sets the drawable at once instead of waiting for the binding's next pass.
            view.setResourceId(view.binding.resourceId)
        }

        @JvmStatic
        @BindingAdapter("selected")
        fun setSelected(view: FilterListItemFaceView, selected: Boolean) {
            // GONE also removes the ring's space from the layout, not just its pixels.
            view.findViewById<FilterListItemFaceCircleView>(R.id.view_filter_list_item_face_circle).also {
                it.visibility = if (selected) View.VISIBLE else View.GONE
            }
            view.findViewById<ImageView>(R.id.view_filter_list_item_face_overlay).also {
                it.visibility = if (selected) View.VISIBLE else View.GONE
            }
        }
    }



    private fun setResourceId(resourceId: Int) {
        val drawable = resources.getDrawable(resourceId, null)
        (findViewById<ImageView>(R.id.view_face_selection_item_image)).also {
            it.setImageDrawable(drawable)
            // Asks for a new layout because the new drawable may have a different intrinsic size.
            it.requestLayout()
        }
    }
}
