/*
 * A dialog for choosing which store types to show. newInstance stores the current filter state in
 * the arguments as type names. onCreateView injects the view model, rebuilds the state from those
 * names and hands it over, then sends clicks on four views to the view model. The view model's
 * LiveData drives the two checkboxes, the apply button, reporting the applied state to the host,
 * and dismissal.
 */
package com.bellatec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.bellatec.R
import com.bellatec.model.store.StoreFiltersState
import com.bellatec.utility.Utility
import com.bellatec.viewmodels.StoresFilterDialogViewModel
import com.evdarex.service.dictionary.EvdarexStoreType
import javax.inject.Inject

/** Toggles the paint-store and commercial-store filters; "apply" hands the state to the host's Listener. */
class StoresFilterDialogFragment : DialogFragment() {

    interface Listener {
        fun onStoreFiltersApplied(state: StoreFiltersState)
    }

    @Inject
    lateinit var viewModel: StoresFilterDialogViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens here, so it must stay ahead of the first viewModel access below.
        Utility.getAppComponent(requireContext()).storeFilterFactory().create(this).inject(this)
        val view = inflater.inflate(R.layout.fragment_stores_filter_dialog, container, false)
        // A missing list yields an empty state; each name is turned back into a store type with
        // valueOf, matching the names newInstance writes.
        val types = requireArguments().getStringArrayList(STORE_FILTER_STATE).orEmpty().map { EvdarexStoreType.valueOf(it) }
        viewModel.handleState(StoreFiltersState(types))

        val applyButton = view.findViewById<View>(R.id.applyButton)
        // Each click passes only the view id; the view model decides which id applies, cancels or
        // toggles a filter.
        listOf(R.id.applyButton, R.id.cancelButton, R.id.paintStoreFilterContainer, R.id.commercialStoreFilterContainer)
            .forEach { id -> view.findViewById<View>(id).setOnClickListener { viewModel.handleViewClicked(id) } }
        viewModel.paintStoreSelectedIndicatorData.observe(viewLifecycleOwner) {
            view.findViewById<CheckBox>(R.id.paintStoreCheck).isChecked = it
        }
        viewModel.commercialStoreSelectedIndicatorData.observe(viewLifecycleOwner) {
            view.findViewById<CheckBox>(R.id.commercialStoreCheck).isChecked = it
        }
        viewModel.applyButtonStateData.observe(viewLifecycleOwner) { applyButton.isEnabled = it }
        // If the host activity does not implement Listener the applied state is dropped; a parent
        // fragment is never asked.
        viewModel.applyFilterStateData.observe(viewLifecycleOwner) { (activity as? Listener)?.onStoreFiltersApplied(it) }
        viewModel.dismissData.observe(viewLifecycleOwner) { dismiss() }
        return view
    }

    companion object {
        private const val STORE_FILTER_STATE = "storeFiltersState"

        fun newInstance(state: StoreFiltersState) = StoresFilterDialogFragment().apply {
            arguments = Bundle().apply {
                // For example, a state with two store types becomes a two-item list of their
                // names.
                putStringArrayList(STORE_FILTER_STATE, ArrayList(state.storeTypesToDisplay.map { it.name }))
            }
        }
    }
}
