/*
 * Supplies the color-bar view model and uses the FragmentActivity itself as the receiver of
 * viewModelProvider. The six other dependencies are captured by the lambda and reach the
 * ColorBarViewModel constructor only if the helper invokes it.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.analytics.Analytics
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.ColorBarViewModel
import dagger.Module
import dagger.Provides

@Module
class ColorBarModule {
    @Provides
    fun provideColorBarViewModel(
        activity: FragmentActivity,
        analytics: Analytics,
        prefs: BellaTecSharedPrefs_,
        colorRepository: ColorRepository,
        paletteRepository: PaletteRepository,
        promptToRateController: PromptToRateController,
        getUserUseCase: GetUserUseCase
    ): ColorBarViewModel = activity.viewModelProvider {
        // Construction happens only inside the lambda, so building the view model is left to
        // viewModelProvider rather than done eagerly by the module.
        ColorBarViewModel(analytics, prefs, colorRepository, paletteRepository, promptToRateController, getUserUseCase)
    }
}
