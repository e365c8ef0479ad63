/*
 * Dagger module that supplies the intro AR video and main AR view models, each built inside a
 * lambda passed to the viewModelProvider helper. The intro model is requested through the
 * FragmentActivity and the main model through a ViewModelStoreOwner. They are tied to whatever
 * objects the graph binds to those two types, which need not be the same object.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.IntroARVideoViewModel
import com.bellatec.viewmodels.MainARViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvavia.utils.ARAvailabilityUtils
import dagger.Module
import dagger.Provides

@Module
class MainArModule {
    @Provides
    fun provideIntroArVideoViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        arAvailabilityUtils: ARAvailabilityUtils,
        prefs: BellaTecSharedPrefs_
    ): IntroARVideoViewModel = activity.viewModelProvider { IntroARVideoViewModel(analytics, arAvailabilityUtils, prefs) }

    @Provides
    fun provideMainARViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        colorRepository: ColorRepository,
        firebaseCrashlytics: FirebaseCrashlytics
    ): MainARViewModel = storeOwner.viewModelProvider { MainARViewModel(analytics, colorRepository, firebaseCrashlytics) }
}
