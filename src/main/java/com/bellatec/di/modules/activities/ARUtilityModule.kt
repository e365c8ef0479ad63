/*
 * Supplies ARAvailabilityUtils to activity graphs, building it from the injected FragmentActivity
 * and an ArCoreApk that the second provider obtains through ArCoreApk.getInstance().
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity

import com.norvavia.utils.ARAvailabilityUtils
import com.google.ar.core.ArCoreApk

import dagger.Module
import dagger.Provides

@Module
class ARUtilityModule {
    @Provides
    fun provideARAvailability(fragmentActivity: FragmentActivity, coreApk: ArCoreApk): ARAvailabilityUtils =
        ARAvailabilityUtils(fragmentActivity, coreApk)

    @Provides
    fun provideARCoreApkInstance(): ArCoreApk = ArCoreApk.getInstance()
}
