/*
 * Dagger subcomponent that injects StoresFilterDialogFragment from StoreFilterModule, bound to the
 * ViewModelStoreOwner its factory receives.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.StoreFilterModule
import com.bellatec.ui.fragment.StoresFilterDialogFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        StoreFilterModule::class
    ]
)
interface StoreFilterComponent {

    fun inject(storesFilterDialogFragment: StoresFilterDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        // Each call builds a new component, so owners passed to separate calls do not share one
        // graph.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): StoreFilterComponent
    }
}
