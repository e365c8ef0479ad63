/*
 * Assembles PromptToRateController from three parts: a modal drawn on the activity with analytics,
 * preferences read through a Context, and a date helper. None of the bindings is scoped, so every
 * request builds a new set.
 */
package com.bellatec.di.modules

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bellatec.analytics.Analytics
import com.bellatec.promptToRate.PromptDateHelper
import com.bellatec.promptToRate.PromptDateHelping
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.promptToRate.PromptToRateDisplaying
import com.bellatec.promptToRate.PromptToRateModal
import com.bellatec.promptToRate.PromptToRatePrefs

import dagger.Module
import dagger.Provides

/**
 * The prompt to rate for one screen: the modal shows on that screen's activity.
 */
@Module
class PromptToRateModule {

    @Provides
    fun providePromptToRateController(
        modal: PromptToRateDisplaying,
        promptPreferences: PromptToRatePrefs,
        dateHelper: PromptDateHelping
    ): PromptToRateController = PromptToRateController(modal, promptPreferences, dateHelper)

    @Provides
    fun providePromptToRateDisplaying(context: FragmentActivity, analytics: Analytics): PromptToRateDisplaying =
        PromptToRateModal(context, analytics)

    @Provides
    fun providePromptToRatePrefs(context: Context): PromptToRatePrefs = PromptToRatePrefs(context)

    @Provides
    fun providePromptDateHelping(): PromptDateHelping = PromptDateHelper()
}
