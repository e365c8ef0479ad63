/*
 * Dagger module that supplies the store locator screen with its view model, store repository and
 * stores list adapter. The view model comes from a ViewModelProvider keyed to the activity, so the
 * factory runs only when that activity has no StoreLocatorViewModel yet. Its repository is the one
 * providesStoreRepository builds from the Context.
 */
package com.bellatec.di.modules.activities

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bellatec.adapter.StoresListAdapter
import com.bellatec.adapter.StoresListAdapter_
import com.bellatec.analytics.Analytics
import com.bellatec.repository.stores.StoreRepository
import com.bellatec.repository.stores.StoreRepositoryImpl_
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.viewmodels.StoreLocatorViewModel
import dagger.Module
import dagger.Provides

@Module
class StoreLocatorModule {

    @Provides
    fun provideStoreViewModel(
        activity: FragmentActivity
        , analytics: Analytics
        , bellaTecSharedPrefs: BellaTecSharedPrefs_
        , storeRepository: StoreRepository
    ): StoreLocatorViewModel {
        // Later injections into the same activity get the existing view model, and the
        // dependencies passed in that time go unused.
        return ViewModelProvider( activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model: ViewModel = StoreLocatorViewModel( analytics, bellaTecSharedPrefs, storeRepository )
                // This check makes the unchecked cast below hold: any class that
                // StoreLocatorViewModel cannot be assigned to is rejected.
                if (!modelClass.isAssignableFrom(model.javaClass)) {
                    throw IllegalArgumentException("Unknown ViewModel Class")
                }
                return model as T
            }
        })[StoreLocatorViewModel::class.java]
    }

    @Provides
    fun providesStoreRepository(context: Context): StoreRepository {
        return StoreRepositoryImpl_.getInstance_( context )
    }

    @Provides
    fun providesStoresListAdapter(activity: FragmentActivity): StoresListAdapter {
        return StoresListAdapter_.getInstance_( activity, null )
    }
}
