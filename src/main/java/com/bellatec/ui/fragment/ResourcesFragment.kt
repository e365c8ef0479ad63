/*
 * The Resources tab screen. It inflates the resources layout and shows either the log-in row or
 * the sign-out row from the view model's login state, with the signed-in email under sign out.
 * Login state is re-read on every resume and whenever the main screen's resources login data
 * emits. Each resume also marks Resources as the current bottom navigation tab.
 */
package com.bellatec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellatec.MainActivity
import com.bellatec.R
import com.bellatec.ui.view.ResourceCtaView
import com.bellatec.utility.injectDependencies
import com.bellatec.viewmodels.ResourcesViewModel
import com.bellatec.viewmodels.main.BottomNavViewModel
import com.bellatec.viewmodels.main.MainNavigationTab
import javax.inject.Inject

/**
 * The Resources tab: paint calculator, store finder, feedback, log in or sign out, about and
 * learn more.
 */
class ResourcesFragment : MainNavigationFragment() {

    @Inject
    lateinit var bottomNavViewModel: BottomNavViewModel

    @Inject
    lateinit var viewModel: ResourcesViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_resources)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both @Inject fields are lateinit and are read in onCreateView and onResume, so injection
        // has to finish here; reading either one earlier throws
        // UninitializedPropertyAccessException.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_resources, container, false)
        listenToClicks(
            root, R.id.paintCalculatorCta, R.id.findStoreCta, R.id.feedbackCta, R.id.logInCta,
            R.id.signOutCta, R.id.aboutCta, R.id.learnMoreCta
        )
        val logIn = root.findViewById<View>(R.id.logInCta)
        val signOut = root.findViewById<ResourceCtaView>(R.id.signOutCta)
        viewModel.loggedIn.observe(viewLifecycleOwner) {
            // Exactly one of the two rows is visible: logged in shows sign out, and logged out
            // shows log in.
            logIn.visibility = if (it) View.GONE else View.VISIBLE
            signOut.visibility = if (it) View.VISIBLE else View.GONE
        }
        // ResourceCtaView hides its sub-label row when the email is null or empty.
        viewModel.userEmail.observe(viewLifecycleOwner) { signOut.setSubLabel(it) }
        // Log in and sign out finish on the main screen.
        (activity as? MainActivity)?.viewModel?.resourcesLoggedInViewData?.observe(viewLifecycleOwner) {
            // Runs on every emission whatever its value. With a host that is not MainActivity
            // nothing is observed, and login state is then refreshed only in onResume.
            viewModel.refreshLoginState()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        bottomNavViewModel.setNavTab(MainNavigationTab.RESOURCES)
        viewModel.refreshLoginState()
    }
}
