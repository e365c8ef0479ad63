/*
 * Dagger subcomponent that injects PhotoUploadActivity with PhotoUploadModule and the connectivity
 * bindings.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.PhotoUploadActivity
import com.bellatec.di.modules.ConnectivityModule
import com.bellatec.di.modules.activities.PhotoUploadModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        PhotoUploadModule::class,
        ConnectivityModule::class
    ]
)
interface PhotoUploadComponent {

    fun inject(photoUploadActivity: PhotoUploadActivity)

    @Subcomponent.Factory
    interface Factory {
        // The activity is bound as FragmentActivity, but ConnectivityModule still needs a Context,
        // which this factory does not supply.
        fun create(@BindsInstance activity: FragmentActivity): PhotoUploadComponent
    }
}
