/*
 * Inflates the onboarding carousel layout into this container and exposes the ViewPager found
 * there, which the activity drives and binds to the page indicator.
 */
package jp.selvonia.moru.ui.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.selvonia.moru.R
import android.widget.FrameLayout

class OnBoardingCarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_onboarding_carousel, this)
    }

    // カルーセル表示させるViewPager
    val viewPager: ViewPager = findViewById(R.id.viewPager)
}
