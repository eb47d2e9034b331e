/*
 * Supplies the onboarding carousel pages as image cells, inflated once per drawable id in the
 * constructor. The pager adds and removes those same cell views. Pages after the first start
 * shrunk to SCALE_MIN. onPageScrolled, fed the pager's scroll position by its caller, interpolates
 * the first two images between SCALE_MAX and SCALE_MIN.
 */
package jp.selvonia.moru.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import jp.selvonia.moru.R

internal class CustomPagerAdapter(
        context: Context,
        private val drawableResIdList: List<Int>
) : PagerAdapter() {

    // 表示するカスタムビューのリスト
    val cellViewList = mutableListOf<View>()

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // カスタムビューを生成し、リストへセット
        for (index in drawableResIdList.indices) {
            // Inflated with a null root, so the cell stays unattached until instantiateItem adds
            // it to the container.
            val view: View = layoutInflater.inflate(R.layout.cell_carousel, null)
            // カスタムビューのImageViewへ画像をセット
            val imageView: ImageView = view.findViewById(R.id.imageView)
            imageView.setImageResource(drawableResIdList[index])
            // 2枚目以降の画像を若干小さく
            if (index > 0) {
                imageView.scaleX = SCALE_MIN
                imageView.scaleY = SCALE_MIN
            }
            cellViewList.add(view)
        }
    }

    override fun getCount() = drawableResIdList.size
    /**
     * Identity comparison works because instantiateItem returns the cell view itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The same view object is reused for a position; destroyItem only detaches it, so its
        // image and scale survive.
        container.addView(cellViewList[position])
        return cellViewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // カルーセル表示内のアニメーション
    fun onPageScrolled(position: Int, positionOffset: Float) {
        // 1枚目のカスタムビュー
        val currentImageView: ImageView =
                cellViewList[0].findViewById(R.id.imageView)
        // 2枚目のカスタムビュー
        val nextImageView: ImageView =
                cellViewList[1].findViewById(R.id.imageView)

        // 1枚目から2枚目に遷移する場合のアニメーション
        if(position == 0) {
            // 1枚目のカスタムビューを縮小
            currentImageView.scaleX = positionOffset * SCALE_MIN + ((1 - positionOffset) * SCALE_MAX)
            // Example: offset 0.4 gives the first image 0.4*0.85 + 0.6*1.0 = 0.94 and the second
            // 0.4*1.0 + 0.6*0.85 = 0.91.
            currentImageView.scaleY = positionOffset * SCALE_MIN + ((1 - positionOffset) * SCALE_MAX)
            // 2枚目のカスタムビューを拡大
            nextImageView.scaleX = positionOffset * SCALE_MAX + ((1 - positionOffset) * SCALE_MIN)
            nextImageView.scaleY = positionOffset * SCALE_MAX + ((1 - positionOffset) * SCALE_MIN)
        } else {
            // 2枚目以降を表示中は一定サイズ
            currentImageView.scaleX = SCALE_MIN
            // Any position other than 0 pins the first image small and the second at full size;
            // because cellViewList[1] is read, the list needs at least two drawables.
            currentImageView.scaleY = SCALE_MIN
            nextImageView.scaleX = SCALE_MAX
            nextImageView.scaleY = SCALE_MAX
        }
    }

    companion object {
        // 拡大率
        const val SCALE_MAX = 1.0f
        /**
         * Also the starting scale for every page after the first.
         */
        const val SCALE_MIN = 0.85f
    }
}
