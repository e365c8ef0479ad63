/*
 * Screen that searches stores by zip code, by the visible area or by the device's last known
 * location, and shows the results in a list with a bottom sheet for the selected store. onCreate
 * injects dependencies, binds the layout, routes each UI event to StoreLocatorViewModel, and
 * observes its stores, selection, loading and error data to update the views. Every network search
 * goes through whenOnline. A location search first needs the fine location permission; once it is
 * granted the search runs again from the permission callback. The filter dialog sends its choice
 * back through StoresFilterDialogFragment.Listener.
 */
package com.bellatec

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellatec.adapter.StoresListAdapter
import com.bellatec.databinding.ContentStoreLocatorBinding
import com.bellatec.model.store.StoreFiltersState
import com.bellatec.ui.fragment.StoresFilterDialogFragment
import com.bellatec.utility.Utility
import com.bellatec.utility.connectivity.ConnectivityHelper
import com.bellatec.viewmodels.StoreLocatorViewModel
import javax.inject.Inject

/**
 * Finds stores by zip code or around the device, as a list; the map is a plain area (no map SDK here).
 * Tapping a store shows its details; the toolbar filter picks paint and/or commercial stores.
 */
class StoreLocatorActivity : AppCompatActivity(), StoresFilterDialogFragment.Listener {

    /**
     * These lateinit fields are filled by the inject call in onCreate; touching them before that
     * throws.
     */
    @Inject
    lateinit var storeLocatorViewModel: StoreLocatorViewModel

    @Inject
    lateinit var storesListAdapter: StoresListAdapter

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    private lateinit var binding: ContentStoreLocatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of the injected fields below; the component factory is created
        // with this activity.
        Utility.getAppComponent(this).storeLocatorFactory().create(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.content_store_locator)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_store_locator)

        binding.storesListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.storesListRecyclerView.adapter = storesListAdapter
        // A tapped row goes to the view model, which then updates selectedStoreData and so the
        // bottom sheet observer.
        storesListAdapter.onStoreSelected = { storeLocatorViewModel.selectStore(it) }
        binding.searchInputTextView.onSearch = { zip -> whenOnline { storeLocatorViewModel.searchByZip(zip) } }
        binding.searchThisAreaButton.setOnClickListener { whenOnline { storeLocatorViewModel.searchThisArea() } }
        binding.currentLocationButton.setOnClickListener { searchAroundDevice() }
        // Tapping the sheet clears the selection; the observer sees null and hides the sheet.
        binding.selectedStoreBottomSheet.setOnClickListener { storeLocatorViewModel.selectStore(null) }

        storeLocatorViewModel.storesData.observe(this) { stores ->
            storesListAdapter.setStores(stores)
            // An empty result, for example a zip with no stores, hides "search this area" and
            // shows the not-found toast; any result shows the button.
            binding.searchThisAreaButton.visibility = if (stores.isEmpty()) View.GONE else View.VISIBLE
            if (stores.isEmpty()) Toast.makeText(this, R.string.store_none_found, Toast.LENGTH_SHORT).show()
        }
        storeLocatorViewModel.selectedStoreData.observe(this) { store ->
            store?.let { binding.selectedStoreView.bind(it) }
            binding.selectedStoreBottomSheet.visibility = if (store == null) View.GONE else View.VISIBLE
        }
        storeLocatorViewModel.loadingData.observe(this) { loading ->
            binding.rootViewMask.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // The error value itself is ignored; each emission shows the same generic toast.
        storeLocatorViewModel.errorData.observe(this) {
            Toast.makeText(this, R.string.error_generic_service, Toast.LENGTH_SHORT).show()
        }
    }

    private fun whenOnline(action: () -> Unit) {
        @Suppress("DEPRECATION")
        if (connectivityHelper.connectivityManager.activeNetworkInfo?.isConnected == false) {
            Toast.makeText(this, R.string.store_no_connection, Toast.LENGTH_SHORT).show()
        } else {
            action()
        }
    }

    @SuppressLint("MissingPermission")
    private fun searchAroundDevice() {
        // Without the permission it asks for it and stops; onRequestPermissionsResult calls this
        // method again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            return
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only cached fixes are used: the first enabled provider, in the order getProviders
        // returns them, that holds a last known location wins, and no new fix is requested.
        val location = locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.firstOrNull()
        if (location == null) {
            Toast.makeText(this, R.string.store_no_location, Toast.LENGTH_SHORT).show()
        } else {
            whenOnline { storeLocatorViewModel.searchByLocation(location.latitude, location.longitude) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial or another request code does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            searchAroundDevice()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_store_locator, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The dialog opens with the current filter state; the user's choice returns through
            // onStoreFiltersApplied.
            R.id.menu_store_filter -> StoresFilterDialogFragment.newInstance(storeLocatorViewModel.filterState)
                .show(supportFragmentManager, StoresFilterDialogFragment::class.java.simpleName)
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled items report the event as consumed.
        return true
    }

    override fun onStoreFiltersApplied(state: StoreFiltersState) {
        storeLocatorViewModel.applyFilter(state)
    }

    companion object {
        /**
         * Request code sent with the permission request and matched in onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 1010
    }
}
