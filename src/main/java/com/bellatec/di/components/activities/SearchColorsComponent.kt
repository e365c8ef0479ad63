/*
 * Dagger subcomponent that injects SearchColorsFragment using only SearchColorsModule. Unlike the
 * explore, paint and resources components, it leaves out BottomNavigationModule.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.SearchColorsModule
import com.bellatec.ui.fragment.SearchColorsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        SearchColorsModule::class
    ]
)
interface SearchColorsComponent {

    fun inject(searchColorsFragment: SearchColorsFragment)

    @Subcomponent.Factory
    interface Factory {
        // The owner passed here is the only instance this factory binds.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): SearchColorsComponent
    }
}
