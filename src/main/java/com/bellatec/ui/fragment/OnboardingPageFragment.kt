/*
 * Shows one onboarding page. newInstance stores the page position in the fragment's arguments;
 * onCreateView reads it back, uses it to pick a page from the host activity's view model, and
 * hands that page and its image to the layout binding.
 */
package com.bellatec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bellatec.OnboardingActivity
import com.bellatec.databinding.FragmentOnboardingBinding

/**
 * One page of OnboardingActivity's pager.
 */
class OnboardingPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        // The cast throws unless the host is OnboardingActivity, and requireArguments throws if
        // the fragment was not made through newInstance.
        val page = (requireActivity() as OnboardingActivity).onboardingViewModel.pages[requireArguments().getInt(POSITION_KEY)]
        binding.onboardingScreenModel = page
        binding.imageDrawableRes = page.image
        // Runs the pending bindings now, so the view is filled before it is returned.
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        private const val POSITION_KEY = "com.bellatec.ONBOARDING_PAGE_POSITION"

        /**
         * The position goes into the arguments rather than a constructor, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(position: Int) = OnboardingPageFragment().apply {
            arguments = Bundle().apply { putInt(POSITION_KEY, position) }
        }
    }
}
