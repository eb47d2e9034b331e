/*
 * The activity inflates the agreement layout and, on a first creation only, tells the view model
 * to start the check flow. It mirrors the view model's current title into the toolbar. The title
 * subscription is held in the view model's composite disposable, which this activity disposes in
 * onDestroy, so no subscription outlives the activity.
 */
package jp.selvonia.moru.ui.onboardingchecks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ActivityPrivacyPolicyBinding

/**
 * Hosts the terms-of-use and privacy-policy agreement fragments under a title bar.
 */
class OnBoardingChecksActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * The only way callers build the intent; it carries no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, OnBoardingChecksActivity::class.java)
    }

    @Inject
    lateinit var viewModel: OnBoardingChecksViewModel

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            viewModel.onCreateOnBoardingCheckActivity()
        }

        // Each emitted title replaces the toolbar title; the subscription lives until onDestroy
        // disposes the composite.
        viewModel.currentTitle
            .subscribe { binding.toolbar.setTitle(it) }
            .addTo(viewModel.compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, a CompositeDisposable also disposes anything added to it later, so this
        // view model's composite takes no new live subscriptions.
        viewModel.compositeDisposable.dispose()
    }
}
