/*
 * Drives a two-step agreement flow: terms of use, then privacy policy, then the main activity.
 * Each step's checkbox state flows from its SwitchBindable into an agreement BehaviorSubject. That
 * subject feeds a negated disable-mask field and gates the step's tap stream.
 * onCreateOnBoardingCheckActivity must run first to add the terms fragment, which the privacy
 * fragment later replaces. All subscriptions, including both bindables' disposables, sit in
 * compositeDisposable, which its owner has to dispose.
 */
package jp.selvonia.moru.ui.onboardingchecks

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.util.ext.subscribe
import jp.selvonia.moru.util.switchview.SwitchBindable

class OnBoardingChecksViewModel @Inject constructor(
    val fragmentManager: FragmentManager,
    val activity: Activity,
    val preference: Preference
) {

    /**
     * String resource id of the current step's title; it starts with the terms title.
     */
    val currentTitle: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(R.string.termsofservice_title)

    val termsOfUseUrl: String =
        activity.getString(R.string.url_terms_of_service)

    val privacyPolicyUrl: String =
        activity.getString(R.string.url_privacy_policy)

    val privacyPolicyBindable =
        SwitchBindable()

    val termsOfUseCheckBindable =
        SwitchBindable()

    private val onTapPrivacyPolicyStartStream =
        PublishSubject.create<Unit>()

    private val onTapTermsOfUseNextStream =
        PublishSubject.create<Unit>()

    private val agreedTermsOfUse =
        BehaviorSubject.createDefault<Boolean>(false)

    private val agreedPrivacyPolicy =
        BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Starts true because both agreement subjects start false. From init onward, it is fed the
     * negation of agreedTermsOfUse.
     */
    val showTermsOfServiceNextDisableMask =
        ObservableField<Boolean>(agreedPrivacyPolicy.value?.not())

    /**
     * Also starts true. From init onward, it is fed the negation of agreedPrivacyPolicy.
     */
    val showPrivacyPolicyNextDisableMask =
        ObservableField<Boolean>(agreedTermsOfUse.value?.not())

    val compositeDisposable = CompositeDisposable()

    fun onCreateOnBoardingCheckActivity() {
        startTermsOfUse()
    }

    fun onTapTermsOfUseNext() {
        onTapTermsOfUseNextStream.onNext(Unit)
    }

    fun onTapPrivacyPolicyStart() {
        onTapPrivacyPolicyStartStream.onNext(Unit)
    }

    private fun startTermsOfUse() {
        currentTitle.onNext(R.string.termsofservice_title)
        fragmentManager
            .beginTransaction()
            .add(R.id.activity_privacy_policy_main_content, TermsOfUseFragment())
            .commit()
    }

    /**
     * Replaces rather than adds the fragment in the same container, sliding the new one in from
     * the right.
     */
    private fun startPrivacyPolicy(click: Unit) {
        currentTitle.onNext(R.string.privacypolicy_title)
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.in_right, R.anim.out_left)
            .replace(R.id.activity_privacy_policy_main_content, PrivacyPolicyFragment())
            .commit()
    }

    private fun startMainActivity(click: Unit) {
        // The agreement flag is stored before the activity finishes. RESULT_OK is set for a caller
        // that launched it for a result.
        preference.hasAgreedBothTermsOfUseAndPrivacyPolicy = true
        activity.setResult(Activity.RESULT_OK)
        activity.startActivity(MainActivity.createIntent(activity))
        activity.finish()
    }

    init {
        with(compositeDisposable) {
            privacyPolicyBindable.disposable.addTo(this)
            termsOfUseCheckBindable.disposable.addTo(this)

            privacyPolicyBindable.checkedStream.subscribe(agreedPrivacyPolicy)
            agreedPrivacyPolicy.map { isAgree -> !isAgree }
                .subscribe(showPrivacyPolicyNextDisableMask)
                .addTo(this)

            termsOfUseCheckBindable.checkedStream.subscribe(agreedTermsOfUse)
            agreedTermsOfUse.map { isAgree -> !isAgree }
                .subscribe(showTermsOfServiceNextDisableMask)
                .addTo(this)

            // combineLatest pairs the newest tap with the newest agreement, and
            // agreedPrivacyPolicy always holds a value, so a tap emits at once. A tap made while
            // unchecked is dropped by the filter but kept as the latest tap, so checking the box
            // later proceeds without a new tap. take(1) makes the move to the main activity happen
            // once.
            Observable.combineLatest(
                onTapPrivacyPolicyStartStream,
                agreedPrivacyPolicy,
                BiFunction { _, isAgree -> isAgree }
            )
                .filter { isAgree -> isAgree }
                .map { }
                .take(1)
                .subscribe { startMainActivity(it) }
                .addTo(this)

            // Same gate for the terms step. For example, a tap with agreedTermsOfUse false is
            // filtered out. When the value then turns true, combineLatest emits true, and
            // startPrivacyPolicy runs once before take(1) completes the stream.
            Observable.combineLatest(
                onTapTermsOfUseNextStream,
                agreedTermsOfUse,
                BiFunction { _, isAgree -> isAgree }
            )
                .filter { isAgree -> isAgree }
                .map { }
                .take(1)
                .subscribe { startPrivacyPolicy(it) }
                .addTo(this)
        }
    }
}
