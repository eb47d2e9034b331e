/*
 * Shows the terms-of-use screen the same way: the onboarding view model is injected on attach,
 * then bound into the inflated layout, and the binding is kept in a field.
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
import jp.selvonia.moru.databinding.FragmentTermsOfUseBinding

class TermsOfUseFragment : Fragment() {

    lateinit var binding: FragmentTermsOfUseBinding

    @Inject
    lateinit var viewModel: OnBoardingChecksViewModel

    override fun onAttach(context: Context) {
        // Injection comes first, so viewModel is ready before onCreateView reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_use, container, false)
        binding.viewModel = viewModel

        return binding.root
    }
}
