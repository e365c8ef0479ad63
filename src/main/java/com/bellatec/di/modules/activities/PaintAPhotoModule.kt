/*
 * Dagger module that builds PaintAPhotoViewModel from a color repository and analytics, passed to
 * the constructor in that order, within a viewModelProvider lambda on the activity.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.analytics.Analytics
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.PaintAPhotoViewModel
import dagger.Module
import dagger.Provides

@Module
class PaintAPhotoModule {
    @Provides
    fun providePaintAPhotoViewModel(activity: FragmentActivity, colorRepository: ColorRepository, analytics: Analytics): PaintAPhotoViewModel =
        activity.viewModelProvider { PaintAPhotoViewModel(colorRepository, analytics) }
}
