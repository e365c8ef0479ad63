/*
 * Dagger subcomponent that injects ExploreFragment with the bindings of ExploreModule and
 * BottomNavigationModule, built for each fragment through its factory.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.BottomNavigationModule
import com.bellatec.di.modules.activities.ExploreModule
import com.bellatec.ui.fragment.ExploreFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ExploreModule::class,
        BottomNavigationModule::class
    ]
)
interface ExploreComponent {

    fun inject(exploreFragment: ExploreFragment)

    @Subcomponent.Factory
    interface Factory {
        // The owner passed here is bound into the graph, so methods in either module can ask for a
        // ViewModelStoreOwner.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): ExploreComponent
    }
}
