/*
 * Dagger subcomponent for MainActivity that gathers six modules, among them the prompt-to-rate,
 * auth-error, AR utility, bottom navigation and store owner bindings, and injects them into the
 * activity.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.MainActivity
import com.bellatec.di.modules.AuthErrorModule
import com.bellatec.di.modules.PromptToRateModule
import com.bellatec.di.modules.activities.ARUtilityModule
import com.bellatec.di.modules.activities.BottomNavigationModule
import com.bellatec.di.modules.activities.MainViewModule
import com.bellatec.di.modules.activities.StoreOwnerModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        MainViewModule::class,
        PromptToRateModule::class,
        AuthErrorModule::class,
        ARUtilityModule::class,
        BottomNavigationModule::class,
        StoreOwnerModule::class
    ]
)
interface MainViewComponent {

    fun inject(mainActivity: MainActivity)

    @Subcomponent.Factory
    interface Factory {
        // The single FragmentActivity passed here serves every module that asks for it, such as
        // PromptToRateModule for its modal and AuthErrorModule for its handler.
        fun create(@BindsInstance activity: FragmentActivity): MainViewComponent
    }
}
