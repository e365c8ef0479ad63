/*
 * Dagger subcomponent that injects StoreLocatorActivity with StoreLocatorModule and
 * ConnectivityModule.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.StoreLocatorActivity
import com.bellatec.di.modules.ConnectivityModule
import com.bellatec.di.modules.activities.StoreLocatorModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        StoreLocatorModule::class,
        ConnectivityModule::class
    ]
)
interface StoreLocatorComponent {

    fun inject(storeLocatorActivity: StoreLocatorActivity)

    @Subcomponent.Factory
    interface Factory {
        // The activity is bound under the FragmentActivity key, and ConnectivityModule asks for
        // Context, a separate key that this factory does not bind.
        fun create(@BindsInstance activity: FragmentActivity): StoreLocatorComponent
    }
}
