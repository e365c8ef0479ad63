/*
 * Dagger subcomponent that injects PaintFragment, drawing on PaintModule and on the same
 * BottomNavigationModule used by the explore, ideas and resources components.
 */
package com.bellatec.di.components.activities

import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.di.modules.activities.BottomNavigationModule
import com.bellatec.di.modules.activities.PaintModule
import com.bellatec.ui.fragment.PaintFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        BottomNavigationModule::class,
        PaintModule::class
    ]
)
interface PaintComponent {

    fun inject(paintFragment: PaintFragment)

    @Subcomponent.Factory
    interface Factory {
        // The owner given here is bound only within this component's graph.
        fun create(@BindsInstance storeOwner: ViewModelStoreOwner): PaintComponent
    }
}
