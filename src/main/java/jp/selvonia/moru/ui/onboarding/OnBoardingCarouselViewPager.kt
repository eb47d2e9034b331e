/*
 * A two-page onboarding image carousel that lets a swipe through only in the allowed direction and
 * sizes its own height once. Both touch entry points ask canScroll before handing the event to the
 * stock ViewPager handling. canScroll compares each event with downX, which is captured on the
 * press.
 */
package jp.selvonia.moru.ui.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import jp.selvonia.moru.R
import jp.selvonia.moru.util.DisplayDensityHolder

class OnBoardingCarouselViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Horizontal position of the latest ACTION_DOWN. Later events compare against it to tell which
     * way the finger is moving.
     */
    private var downX: Float = 0f

    // Only lets a swipe through when it leads away from the current end page.
    private fun canScroll(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        // Press, release and cancel always pass, so the pager sees a gesture start and end even
        // when the moves in between are blocked.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            return true
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            return true
        }
        // On page 0, only a finger moving left passes; on any other page, only one moving right
        // passes. For example, with downX 500 and x 420 the event passes on page 0 and is refused
        // on page 1.
        return if (currentItem == 0) {
            downX > ev.x
        } else {
            downX < ev.x
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (canScroll(ev)) {
            return super.onTouchEvent(ev)
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (canScroll(ev)) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Height is the width minus a density-scaled 90, times 360/270. With width 1080
                // and density 3, the margin is 270, the image width 810 and the height 1080.
                val margin = (90 * DisplayDensityHolder.get).toInt()
                val imageWidth = width - margin
                val imageHeight = imageWidth * 360 / 270
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    imageHeight
                )
                // Removed after the first pass because assigning layoutParams triggers another
                // layout, which would otherwise rerun this sizing.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        val adapter = CustomPagerAdapter(
            context,
            listOf(R.drawable.on_boarding_01, R.drawable.on_boarding_02)
        )
        setAdapter(adapter)
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Scroll progress is forwarded so the adapter can react to the swipe position.
                adapter.onPageScrolled(position, positionOffset)
            }
        })
    }
}
