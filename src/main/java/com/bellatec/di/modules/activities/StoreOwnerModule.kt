package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides

/**
 * The activity is the owner of the view models its screens share.
 */
@Module
class StoreOwnerModule {
    /**
     * Binds the activity itself as ViewModelStoreOwner. The method shares the type's name.
     */
    @Provides
    fun ViewModelStoreOwner(activity: FragmentActivity): ViewModelStoreOwner = activity
}
