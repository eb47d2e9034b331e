/*
 * Runs the onboarding screen: a carousel with previous, next and start buttons whose alpha,
 * clickability and message animations follow the ViewPager scroll callbacks. The start button gets
 * its listener only once a page other than 0 settles. That listener feeds onTapNext, whose
 * throttled stream records completion, sends an analytics event and opens the checks screen for a
 * result. A RESULT_OK from that screen finishes this activity, and onDestroy disposes the
 * subscription.
 */
package jp.selvonia.moru.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.selvonia.moru.R
import jp.selvonia.moru.analytics.MoruFirebaseAnalytics
import jp.selvonia.moru.analytics.MoruFirebaseEvent
import jp.selvonia.moru.databinding.ActivityOnBoardingBinding
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity

class OnBoardingActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE_ON_BOARDING_CHECK = 0

        fun createIntent(context: Context): Intent {
            return Intent(context, OnBoardingActivity::class.java)
        }
    }

    /* Binding */
    private lateinit var binding: ActivityOnBoardingBinding

    /* Inject */
    @Inject lateinit var firebaseAnalytics: MoruFirebaseAnalytics
    @Inject lateinit var preference: Preference

    /* Rx */
    internal val onTapNext: PublishSubject<Unit> = PublishSubject.create()
    /**
     * throttleFirst passes the first tap and drops any others within the next two seconds, so a
     * double tap opens the checks screen once.
     */
    private val onTapNextThrottled: Observable<Unit> = onTapNext.throttleFirst(2, TimeUnit.SECONDS)
    private val compositeDisposable = CompositeDisposable()

    /* Override functions */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields must be injected before any tap can reach moveToTermsOfUse, which reads
        // preference and firebaseAnalytics.
        AndroidInjection.inject(this)

        // Custom rx
        onTapNextThrottled
            .subscribe(::moveToTermsOfUse)
            .addTo(compositeDisposable)

        binding = DataBindingUtil.setContentView<ActivityOnBoardingBinding>(this, R.layout.activity_on_boarding)

        // Set up views
        binding.let { binding: ActivityOnBoardingBinding ->
            binding.previousButton.setOnClickListener {
                binding.carouselView.viewPager.currentItem = 0
                binding.group.hideWithAnimation()
            }
            // Starts unclickable because page 0 is shown first; onPageScrolled enables it only
            // after settling on a later page.
            binding.previousButton.isClickable = false
            binding.nextButton.setOnClickListener {
                binding.carouselView.viewPager.currentItem = 1
                binding.messageTextView.hideWithAnimation()
            }
            // The first reveal waits 300 ms; showWithAnimation grows the view from scale 0.3.
            binding.messageTextView.showWithAnimation(300)
            binding.carouselView.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    when(state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            // When the scroll settles, page 0 shows the message and any other page
                            // shows the button group; dragging hides both.
                            if(binding.carouselView.viewPager.currentItem == 0) {
                                binding.messageTextView.showWithAnimation()
                            } else {
                                binding.group.showWithAnimation()
                            }
                        }
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            binding.messageTextView.hideWithAnimation()
                            binding.group.hideWithAnimation()
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Any partial offset disables both buttons, so taps during a swipe are ignored
                    // until a page settles at offset 0.
                    if(positionOffset > 0) {
                        binding.previousButton.isClickable = false
                        binding.nextButton.isClickable = false
                    }
                    if(position == 0) {
                        if(positionOffset == 0f) {
                            binding.nextButton.isClickable = true
                        }
                        // Example: offset 0.25 on page 0 gives the next button alpha 0.75 and the
                        // previous button 0.25, cross-fading the two.
                        binding.nextButton.alpha = 1f - positionOffset
                        binding.previousButton.alpha = positionOffset
                        binding.startButton.isClickable = false
                    } else {
                        if(positionOffset == 0f) {
                            binding.previousButton.isClickable = true
                            // Reassigned at every settle on a later page; setOnClickListener also
                            // makes the button clickable again after page 0 cleared it.
                            binding.startButton.setOnClickListener {
                                onTapNext.onNext(Unit)
                            }
                        }
                        binding.nextButton.alpha = 0f
                        binding.previousButton.alpha = 1f
                    }
                }
            })

            // Binds the indicator to the same pager the buttons and listener drive.
            binding.pageIndicator.setViewPager(binding.carouselView.viewPager)
        }
    }

    /**
     * オンボーディング完了を記録し、[OnBoardingChecksActivity]に遷移します
     */
    private fun moveToTermsOfUse(clicked: Unit) {
        // The flag is saved before leaving, so completion stays recorded whatever result the
        // checks screen returns.
        preference.hasCompletedOnBoarding = true
        firebaseAnalytics.send(MoruFirebaseEvent.OnboardingCompleted)

        startActivityForResult(OnBoardingChecksActivity.createIntent(this), REQUEST_CODE_ON_BOARDING_CHECK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result keeps this activity, returning the user to the
        // carousel.
        if (requestCode == REQUEST_CODE_ON_BOARDING_CHECK && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the throttled subscription so moveToTermsOfUse cannot run after destruction.
        compositeDisposable.dispose()
    }
}

private fun View.showWithAnimation(startDelay: Long = 0) {
    // Scale is reset before animating so each show grows from small; alpha is not reset, so an
    // already visible view only rescales.
    this.scaleX = 0.3f
    this.scaleY = 0.3f
    animate()
        .setStartDelay(startDelay)
        .setDuration(300)
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
}

private fun View.hideWithAnimation() {
    // Only alpha fades; the view keeps its layout space and visibility.
    animate()
        .setDuration(300)
        .alpha(0f)
}
