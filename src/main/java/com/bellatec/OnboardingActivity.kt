/*
 * Hosts the intro pages in a ViewPager with a dot indicator and Log in / Skip buttons, all driven
 * by OnboardingViewModel. The view model receives the launch extras and is told which page is
 * shown. It answers through two LiveData: one names an activity to start, and the other asks this
 * screen to finish.
 */
package com.bellatec

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bellatec.databinding.ActivityOnboardingBinding
import com.bellatec.ui.fragment.OnboardingPageFragment
import com.bellatec.utility.applicationComponent
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.OnboardingViewModel
import javax.inject.Inject

/**
 * Swipe through the intro pages, then log in or skip. Opened from "Learn more" (CLOSE_KEY), it
 * only closes again.
 */
class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var onboardingViewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages read the view model, and they are restored in super.onCreate.
        applicationComponent().independentViewFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        onboardingViewModel.closeOnly = intent.getBooleanExtra(CLOSE_KEY, false)
        onboardingViewModel.pushProgramId = intent.getStringExtra(MainActivity.PUSH_PROGRAM_ID_KEY)

        val binding: ActivityOnboardingBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.viewModel = onboardingViewModel
        val pages = onboardingViewModel.pages
        binding.onboardingViewPager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = OnboardingPageFragment.newInstance(position)
        }
        binding.viewPagerIndicator.count = pages.size
        binding.onboardingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Moves the indicator to the selected page and reports the page to the view model.
            // ViewPager does not call this for the first page at start.
            override fun onPageSelected(position: Int) {
                binding.viewPagerIndicator.selection = position
                onboardingViewModel.onPageShown(position)
            }
        })
        binding.onboardingLogIn.visibility = if (onboardingViewModel.isLoginVisible()) View.VISIBLE else View.GONE
        binding.onboardingLogIn.setOnClickListener { onboardingViewModel.onLogIn() }
        binding.onboardingSkip.setOnClickListener { onboardingViewModel.onSkip() }

        // These observers follow this activity's lifecycle, so start and finish requests are
        // handled only while the activity is started.
        onboardingViewModel.startActivityWith.observe(this) { startActivityWith(it) }
        onboardingViewModel.finish.observe(this) { if (it) finish() }
    }

    companion object {
        const val CLOSE_KEY = "com.bellatec.ONBOARDING_CLOSE_KEY"
    }
}
