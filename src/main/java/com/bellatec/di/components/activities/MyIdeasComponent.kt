/*
 * Dagger subcomponent that injects SavedItemFragment with the bindings of MyIdeasModule and
 * BottomNavigationModule.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.BottomNavigationModule
import com.bellatec.di.modules.activities.MyIdeasModule
import com.bellatec.ui.fragment.SavedItemFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        MyIdeasModule::class,
        BottomNavigationModule::class
    ]
)
interface MyIdeasComponent {

    fun inject(savedItemFragment: SavedItemFragment)

    @Subcomponent.Factory
    interface Factory {
        // Binds a ViewModelStoreOwner rather than an activity, so the modules can depend only on
        // that owner and on bindings from the enclosing graph.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): MyIdeasComponent
    }
}
