/*
 * Supplies the social-share preview screen with two things: a SocialShareDialog backed by
 * SocialShareDialogImpl over the activity and Crashlytics, and a SocialSharePreviewViewModel built
 * through the store owner's viewModelProvider. The dialog binding feeds the view model, so asking
 * for the view model also builds a dialog tied to the current FragmentActivity.
 */
package com.bellatec.di.modules.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.utility.SocialShareDialog
import com.bellatec.utility.SocialShareDialogImpl
import com.bellatec.utility.viewModelProvider
import com.bellatec.viewmodels.SocialSharePreviewViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

@Module
class SocialSharePreviewModule {
    /**
     * Binds the interface to its implementation, so the view model depends only on
     * SocialShareDialog.
     */
    @Provides
    fun provideSocialShareDialog(context: FragmentActivity, firebaseCrashlytics: FirebaseCrashlytics): SocialShareDialog =
        SocialShareDialogImpl(context, firebaseCrashlytics)

    @Provides
    fun provideSocialSharePreviewModel(
        store: ViewModelStoreOwner,
        analytics: Analytics,
        paletteRepository: PaletteRepository,
        colorRepository: ColorRepository,
        socialShareDialog: SocialShareDialog
    ): SocialSharePreviewViewModel = store.viewModelProvider {
        SocialSharePreviewViewModel(analytics, paletteRepository, colorRepository, socialShareDialog)
    }
}
