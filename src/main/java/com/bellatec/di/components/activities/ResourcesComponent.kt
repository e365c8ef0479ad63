/*
 * Dagger subcomponent that injects ResourcesFragment from ResourcesModule and
 * BottomNavigationModule, created for each fragment from a ViewModelStoreOwner.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.BottomNavigationModule
import com.bellatec.di.modules.activities.ResourcesModule
import com.bellatec.ui.fragment.ResourcesFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ResourcesModule::class,
        BottomNavigationModule::class
    ]
)
interface ResourcesComponent {

    fun inject(resourcesFragment: ResourcesFragment)

    @Subcomponent.Factory
    interface Factory {
        // Both modules can use the owner as a ViewModelStoreOwner binding, not as an activity or a
        // Context.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): ResourcesComponent
    }
}
