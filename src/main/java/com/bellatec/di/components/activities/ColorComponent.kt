/*
 * Dagger subcomponent that injects the colour-related activities and two fragments, using bindings
 * from the listed modules plus the FragmentActivity passed to its factory. A parent component
 * creates it through the nested Factory, and each screen then calls the inject overload for its
 * own class. Dagger picks the overload by the argument's static type and injects only the members
 * of that class and its supertypes.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.ColorCollectionDetailsActivity
import com.bellatec.ColorCollectionsActivity
import com.bellatec.ColorCollectionsByCategoryActivity
import com.bellatec.DigitalColorWallActivity
import com.bellatec.InStoreColorFinderActivity
import com.bellatec.MatchPhotoActivity
import com.bellatec.PaintAPhotoActivity
import com.bellatec.PromotionDetailActivity
import com.bellatec.SavedPaletteDetailsActivity
import com.bellatec.di.modules.PromptToRateModule
import com.bellatec.di.modules.activities.ARUtilityModule
import com.bellatec.di.modules.activities.ColorBarModule
import com.bellatec.di.modules.activities.ColorWallModule
import com.bellatec.di.modules.activities.MainArModule
import com.bellatec.di.modules.activities.MatchAPhotoModule
import com.bellatec.di.modules.activities.PaintAPhotoModule
import com.bellatec.di.modules.activities.PromotionsModule
import com.bellatec.di.modules.activities.SavedPaletteDetailsModule
import com.bellatec.di.modules.activities.SharedViewModelModule
import com.bellatec.di.modules.activities.StoreOwnerModule
import com.bellatec.ui.fragment.ColorBarFragment
import com.bellatec.ui.fragment.ColorPaletteFragment
import com.norvavia.activity.IntroARVideoActivity
import com.norvavia.activity.MainARActivity
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Bindings from all these modules share one graph; a type bound twice across them is rejected when
 * Dagger generates the component.
 */
@Subcomponent(
    modules = [
        ColorWallModule::class,
        SharedViewModelModule::class,
        ColorBarModule::class,
        MainArModule::class,
        PromotionsModule::class,
        MatchAPhotoModule::class,
        PaintAPhotoModule::class,
        SavedPaletteDetailsModule::class,
        StoreOwnerModule::class,
        ARUtilityModule::class,
        PromptToRateModule::class
    ]
)
interface ColorComponent {

    fun inject(digitalColorWallActivity: DigitalColorWallActivity)

    fun inject(inStoreColorFinderActivity: InStoreColorFinderActivity)

    fun inject(colorCollectionDetailsActivity: ColorCollectionDetailsActivity)

    fun inject(matchPhotoActivity: MatchPhotoActivity)

    fun inject(paintAPhotoActivity: PaintAPhotoActivity)

    fun inject(mainARActivity: MainARActivity)

    /**
     * Fragments resolve the same FragmentActivity binding as the activity the component was
     * created for.
     */
    fun inject(colorPaletteFragment: ColorPaletteFragment)

    fun inject(colorCollectionsActivity: ColorCollectionsActivity)

    fun inject(colorCollectionsByCategoryActivity: ColorCollectionsByCategoryActivity)

    fun inject(promotionDetailActivity: PromotionDetailActivity)

    fun inject(colorBarFragment: ColorBarFragment)

    fun inject(savedPaletteDetailsActivity: SavedPaletteDetailsActivity)

    fun inject(introARVideoActivity: IntroARVideoActivity)

    @Subcomponent.Factory
    interface Factory {
        // @BindsInstance makes this activity injectable as FragmentActivity; each create call
        // returns a new component tied to the given activity.
        fun create(@BindsInstance activity: FragmentActivity): ColorComponent
    }
}
