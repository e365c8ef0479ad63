/*
 * Sets up the Paint tab. onCreate injects the view models. onCreateView sends five call-to-action
 * buttons' clicks to MainActivity through the base class and ties the sign-in card's visibility to
 * the view model. onResume selects the PAINT tab and asks the view model to recompute that
 * visibility.
 */
package com.bellatec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellatec.R
import com.bellatec.utility.applicationComponent
import com.bellatec.viewmodels.PaintViewModel
import com.bellatec.viewmodels.main.BottomNavViewModel
import com.bellatec.viewmodels.main.MainNavigationTab
import javax.inject.Inject

/**
 * The Paint tab: instant paint, paint a photo, match a photo and scan a colour number, and a
 * sign-in card while the user is logged out.
 */
class PaintFragment : MainNavigationFragment() {

    @Inject
    lateinit var bottomNavViewModel: BottomNavViewModel

    @Inject
    lateinit var viewModel: PaintViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_paint)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent().paintFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_paint, container, false)
        // All five ids must exist in fragment_paint; a missing one makes findViewById give null,
        // and setting its listener then throws.
        listenToClicks(root, R.id.instantPaintCta, R.id.paintAPhotoCta, R.id.matchAPhotoCta, R.id.scanColorNumberCta, R.id.signInCardButton)
        val signInCard = root.findViewById<View>(R.id.signInCard)
        // The LiveData value is applied directly as the card's View visibility value.
        viewModel.signInCardVisibility.observe(viewLifecycleOwner) { signInCard.visibility = it }
        return root
    }

    override fun onResume() {
        super.onResume()
        bottomNavViewModel.setNavTab(MainNavigationTab.PAINT)
        // Runs on every resume, so the sign-in card's visibility is recomputed each time the tab
        // comes back to the foreground.
        viewModel.showSignInViewBasedOnUserLoginStatus()
    }
}
