/*
 * Shows the privacy policy screen: Dagger injects the shared onboarding view model when the
 * fragment attaches, and the inflated data-binding layout is given that model so its bindings read
 * from it.
 */
package jp.selvonia.moru.ui.onboardingchecks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {

    lateinit var binding: FragmentPrivacyPolicyBinding

    @Inject
    lateinit var viewModel: OnBoardingChecksViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before onCreateView binds it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching to the container, because the fragment manager
        // adds the returned root itself.
        val binding: FragmentPrivacyPolicyBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_privacy_policy,
            container,
            false
        )

        binding.viewModel = viewModel

        return binding.root
    }
}
