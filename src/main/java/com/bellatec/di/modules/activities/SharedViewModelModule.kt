/*
 * Builds four view models for Dagger, each held in the ViewModelStoreOwner that the graph supplies
 * rather than in a fixed activity. Every provider follows one pattern: it builds a
 * ViewModelProvider over that owner with an anonymous factory, then looks up the view model by its
 * class. The store keys instances by class, so every screen injected with the same owner receives
 * the same instance. This is how the shared view models carry state between those screens.
 */
package com.bellatec.di.modules.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bellatec.analytics.Analytics
import com.bellatec.promptToRate.PromptToRateController
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.util.SocialShareRepository
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase
import com.bellatec.useCases.palettes.UpdatePaletteUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel
import com.bellatec.viewmodels.ColorCollectionsViewModel
import com.bellatec.viewmodels.ColorPaletteSharedViewModel
import dagger.Module
import dagger.Provides

@Module
class SharedViewModelModule {

    //shared view model
    @Provides
    fun provideColorPaletteSharedViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        prefs: BellaTecSharedPrefs_,
        paletteRepository: PaletteRepository,
        colorRepository: ColorRepository,
        socialShareRepository: SocialShareRepository,
        getSavedPalettesUsecase: GetSavedPalettesUsecase,
        createNewPaletteFromUseCase: CreateNewPaletteFromUseCase,
        updatePaletteUseCase: UpdatePaletteUseCase,
        promptToRateController: PromptToRateController
    ): ColorPaletteSharedViewModel {
        // The factory is called only on the first lookup for this owner. A later injection returns
        // the stored ColorPaletteSharedViewModel, and this call's repositories, use cases and
        // controller are ignored.
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The instance is built before the class check, so a mismatched request still
                    // constructs one and then throws it away.
                    val t = ColorPaletteSharedViewModel(
                        analytics,
                        prefs,
                        paletteRepository,
                        colorRepository,
                        socialShareRepository,
                        getSavedPalettesUsecase,
                        createNewPaletteFromUseCase,
                        updatePaletteUseCase,
                        promptToRateController
                    )

                    // The lookup below asks for ColorPaletteSharedViewModel itself, so this
                    // passes. isAssignableFrom also admits a supertype such as ViewModel, while an
                    // unrelated class throws.
                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[ColorPaletteSharedViewModel::class.java]
    }

    @Provides
    fun provideColorCollectionsSharedViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        colorCollectionsRepository: ColorCollectionsRepository
    ): ColorCollectionsSharedViewModel {
        // This uses the same owner as above but a different key, ColorCollectionsSharedViewModel.
        // The store therefore holds it as a separate instance alongside the palette view model.
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val t = ColorCollectionsSharedViewModel(
                        analytics,
                        colorCollectionsRepository
                    )

                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[ColorCollectionsSharedViewModel::class.java]
    }

    @Provides
    fun provideColorCollectionsViewModel(
        storeOwner: ViewModelStoreOwner,
        prefs: BellaTecSharedPrefs_,
        analytics: Analytics
    ): ColorCollectionsViewModel {
        // Although not named shared, this view model also lives in the injected owner. It is
        // reused for as long as that owner's store keeps it.
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Named arguments bind prefs and analytics by name, so their order here need
                    // not match the constructor's.
                    val t = ColorCollectionsViewModel(
                        prefs = prefs,
                        analytics = analytics,
                    )

                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[ColorCollectionsViewModel::class.java]
    }

    @Provides
    fun provideColorCollectionDetailsViewModel(
        storeOwner: ViewModelStoreOwner,
        analytics: Analytics,
        paletteRepository: PaletteRepository
    ): ColorCollectionDetailsViewModel {
        // The key is ColorCollectionDetailsViewModel. If one owner serves several detail screens,
        // they all get this single instance and whatever state it holds.
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val t = ColorCollectionDetailsViewModel(
                        analytics,
                        paletteRepository
                    )

                    // An unrelated requested class makes the factory throw
                    // IllegalArgumentException instead of returning a wrongly typed object through
                    // the unchecked cast.
                    if (modelClass.isAssignableFrom(t.javaClass)) {
                        return t as T
                    } else {
                        throw IllegalArgumentException("Unknown ViewModel Class")
                    }
                }
            }
        )[ColorCollectionDetailsViewModel::class.java]
    }

}
