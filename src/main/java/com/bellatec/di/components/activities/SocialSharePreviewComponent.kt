/*
 * Dagger subcomponent that injects SocialSharePreviewActivity with SocialSharePreviewModule and
 * StoreOwnerModule, the second of which MainViewComponent also uses.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.SocialSharePreviewActivity
import com.bellatec.di.modules.activities.SocialSharePreviewModule
import com.bellatec.di.modules.activities.StoreOwnerModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        SocialSharePreviewModule::class,
        StoreOwnerModule::class
    ]
)
interface SocialSharePreviewComponent {

    fun inject(socialSharePreviewActivity: SocialSharePreviewActivity)

    @Subcomponent.Factory
    interface Factory {
        // Binds the activity as FragmentActivity, and that is the only instance the modules
        // receive from this factory.
        fun create(@BindsInstance activity: FragmentActivity): SocialSharePreviewComponent
    }
}
