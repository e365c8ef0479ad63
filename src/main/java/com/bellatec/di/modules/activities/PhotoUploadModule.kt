/*
 * Supplies the photo upload screen's dependencies to Dagger. The UGCRepository comes from
 * UGCRepositoryImpl_.getInstance_. The PhotoUploadViewModel is kept in the activity's ViewModel
 * store and receives that repository along with analytics, palette and connectivity objects.
 */
package com.bellatec.di.modules.activities

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bellatec.analytics.Analytics
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.ugc.UGCRepository
import com.bellatec.repository.ugc.UGCRepositoryImpl_
import com.bellatec.utility.connectivity.ConnectivityHelper
import com.bellatec.viewmodels.PhotoUploadViewModel
import dagger.Module
import dagger.Provides

@Module
class PhotoUploadModule {
    @Provides
    fun providesUGCRepository(context: Context): UGCRepository {
        return UGCRepositoryImpl_.getInstance_(context)
    }

    @Provides
    fun providePhotoUploadViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        paletteRepository: PaletteRepository,
        ugcRepository: UGCRepository,
        connectivityHelper: ConnectivityHelper
    ): PhotoUploadViewModel {
        // The factory runs only when the activity's store has no PhotoUploadViewModel yet. Later
        // injections into the same activity get the stored instance, and the arguments passed with
        // them go unused.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val t = PhotoUploadViewModel(
                        analytics,
                        paletteRepository,
                        ugcRepository,
                        connectivityHelper
                    )
                    // The lookup key is PhotoUploadViewModel itself, so this check passes. An
                    // unrelated class asked of this factory raises IllegalArgumentException.
                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[PhotoUploadViewModel::class.java]
    }
}
