/*
 * Sets up the Explore tab in three steps. onCreate injects both view models through the
 * application component. onCreateView sends the two cards' clicks to the base class handler, fills
 * in the collections subtitle, and connects a promotion list to the view model's LiveData before
 * asking it to fetch. onResume marks EXPLORE as the selected bottom tab.
 */
package com.bellatec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellatec.R
import com.bellatec.adapter.PromotionDataAdapter
import com.bellatec.databinding.FragmentExploreBinding
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.applicationComponent
import com.bellatec.utility.startActivityWith
import com.bellatec.viewmodels.ExploreViewModel
import com.bellatec.viewmodels.main.BottomNavViewModel
import com.bellatec.viewmodels.main.MainNavigationTab
import javax.inject.Inject

/**
 * The Explore tab: cards for the digital colour wall and the colour collections, and the active
 * promotions.
 */
class ExploreFragment : MainNavigationFragment() {

    @Inject
    lateinit var exploreViewModel: ExploreViewModel

    @Inject
    lateinit var bottomNavViewModel: BottomNavViewModel

    override val screenName: String
        get() = getString(R.string.analytics_screen_name_explore)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView reads exploreViewModel; reading that lateinit
        // field any earlier would throw.
        applicationComponent().exploreFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExploreBinding.inflate(inflater, container, false)
        // The fragment itself is the listener, and MainNavigationFragment.onClick passes the
        // clicked view's id to MainActivity.
        binding.digitalColorWallCardView.setOnClickListener(this)
        binding.colorCollectionsCardView.setOnClickListener(this)
        // The category count from the view model fills the placeholder in the subtitle string.
        binding.colorCollectionsCardView.setSubtitle(
            getString(R.string.explore_color_collections_subtitle, exploreViewModel.colorCollectionCategoryCount())
        )

        val adapter = PromotionDataAdapter(requireContext(), BellaTecSharedPrefs_(requireContext()))
        // The view model turns a tapped promotion into intent data, and the host activity launches
        // it.
        adapter.onPromotionClick = { requireActivity().startActivityWith(exploreViewModel.promotionIntentData(it)) }
        binding.promotionsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.promotionsRecyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties updates to this view, so a recreated view gets
        // its own observer and adapter.
        exploreViewModel.promotions.observe(viewLifecycleOwner) { adapter.setPromotions(it) }
        exploreViewModel.fetchPromotions()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The tab is set again on every resume, so coming back to this fragment reselects it in
        // the bottom navigation.
        bottomNavViewModel.setNavTab(MainNavigationTab.EXPLORE)
    }
}
