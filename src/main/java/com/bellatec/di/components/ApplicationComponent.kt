/*
 * Defines the root Dagger graph for the app. A single component is built once from a Context and
 * merges six modules. It caches every @Singleton binding those modules declare. Objects created
 * outside Dagger get their fields filled through the inject methods. Screen-level graphs come from
 * the subcomponent factories exposed here, so those child graphs can reach every binding held by
 * this component.
 */
package com.bellatec.di.components

import android.content.Context

import com.bellatec.BellaTecApplication
import com.bellatec.di.components.activities.ColorComponent
import com.bellatec.di.components.activities.ExploreComponent
import com.bellatec.di.components.activities.IndependentViewComponent
import com.bellatec.di.components.activities.LoginComponent
import com.bellatec.di.components.activities.MainViewComponent
import com.bellatec.di.components.activities.MyIdeasComponent
import com.bellatec.di.components.activities.PaintComponent
import com.bellatec.di.components.activities.PhotoUploadComponent
import com.bellatec.di.components.activities.ResourcesComponent
import com.bellatec.di.components.activities.SearchColorsComponent
import com.bellatec.di.components.activities.SocialSharePreviewComponent
import com.bellatec.di.components.activities.StoreFilterComponent
import com.bellatec.di.components.activities.StoreLocatorComponent
import com.bellatec.di.modules.AppHelpersModule
import com.bellatec.di.modules.AuthModule
import com.bellatec.di.modules.DatabaseModule
import com.bellatec.di.modules.RepositoryModule
import com.bellatec.di.modules.ServicesModule
import com.bellatec.di.modules.UsecasesModule
import com.bellatec.vibes.MessagingService

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RepositoryModule::class,
        AppHelpersModule::class,
        AuthModule::class,
        ServicesModule::class,
        UsecasesModule::class,
        DatabaseModule::class
    ]
)
interface ApplicationComponent {

    fun inject(bellaTecApplication: BellaTecApplication)

    fun inject(messagingService: MessagingService)

    /**
     * Each factory accessor creates a child graph that sees every binding of this component;
     * calling one again builds a separate subcomponent instance.
     */
    fun mainViewFactory(): MainViewComponent.Factory

    fun colorFactory(): ColorComponent.Factory

    fun independentViewFactory(): IndependentViewComponent.Factory

    fun loginFactory(): LoginComponent.Factory

    fun resourcesFactory(): ResourcesComponent.Factory

    fun paintFactory(): PaintComponent.Factory

    fun storeFilterFactory(): StoreFilterComponent.Factory

    fun myIdeasFactory(): MyIdeasComponent.Factory

    fun exploreFactory(): ExploreComponent.Factory

    fun searchColorsFactory(): SearchColorsComponent.Factory

    fun photoUploadFactory(): PhotoUploadComponent.Factory

    fun storeLocatorFactory(): StoreLocatorComponent.Factory

    fun socialSharePreviewFactory(): SocialSharePreviewComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * The Context passed here is the only bound instance, and every provider that takes a
         * Context receives it.
         */
        fun create(@BindsInstance context: Context): ApplicationComponent
    }
}
