/*
 * Dagger module that builds MatchPhotoViewModel from five injected collaborators inside a lambda
 * given to viewModelProvider on the FragmentActivity.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.analytics.Analytics
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.ColorUtility
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.MatchPhotoViewModel
import dagger.Module
import dagger.Provides

@Module
class MatchAPhotoModule {
    @Provides
    fun provideMatchAPhotoModel(
        context: FragmentActivity,
        analytics: Analytics,
        colorRepository: ColorRepository,
        colorUtility: ColorUtility,
        promptToRateController: PromptToRateController,
        csPrefs: BellaTecSharedPrefs_
    ): MatchPhotoViewModel = context.viewModelProvider {
        // The constructor takes the remaining parameters in declaration order. Only the activity
        // is left out, because it serves as the viewModelProvider receiver rather than a view
        // model argument.
        MatchPhotoViewModel(analytics, colorRepository, colorUtility, promptToRateController, csPrefs)
    }
}
