/*
 * Binds each repository interface to its implementation for the root graph, so consumers depend
 * only on the interfaces. Most implementations come from getInstance_ with the bound Context and
 * are cached by @Singleton. The token data source is bound through the nested abstract module. The
 * image URI use case is built from the ContentResolver that AppHelpersModule provides.
 */
package com.bellatec.di.modules

import android.content.ContentResolver
import android.content.Context

import com.bellatec.di.components.activities.ColorComponent
import com.bellatec.di.components.activities.MainViewComponent
import com.bellatec.di.components.activities.PhotoUploadComponent
import com.bellatec.repository.color.ColorRepository
import com.bellatec.repository.color.ColorRepositoryImpl_
import com.bellatec.repository.colorcollections.ColorCollectionsRepository
import com.bellatec.repository.colorcollections.ColorCollectionsRepositoryImpl_
import com.bellatec.repository.opinionlab.FeedbackRepository
import com.bellatec.repository.opinionlab.FeedbackRepositoryImpl_
import com.bellatec.repository.palette.PaletteRepository
import com.bellatec.repository.palette.PaletteRepositoryImpl_
import com.bellatec.repository.promotion.PromotionsRepository
import com.bellatec.repository.promotion.PromotionsRepositoryImpl_
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.repository.user.TokensDataSourceImpl
import com.bellatec.repository.user.UserRepository
import com.bellatec.repository.user.UserRepositoryImpl_
import com.bellatec.repository.util.SearchHistoryRepository
import com.bellatec.repository.util.SearchHistoryRepositoryImpl_
import com.bellatec.repository.util.SocialShareRepository
import com.bellatec.repository.util.SocialShareRepositoryImpl_
import com.bellatec.useCases.GetImageUriUsecase
import com.bellatec.useCases.GetImageUriUsecaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
    includes = [RepositoryModule.RepositoryBindings::class],
    subcomponents = [
        MainViewComponent::class,
        PhotoUploadComponent::class,
        ColorComponent::class
    ]
)
class RepositoryModule {
    @Provides
    @Singleton
    fun provideUserRepository(context: Context): UserRepository {
        return UserRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun providePaletteRepository(context: Context): PaletteRepository {
        return PaletteRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideColorRepository(context: Context): ColorRepository {
        return ColorRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideSocialShareRepository(context: Context): SocialShareRepository {
        return SocialShareRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun providePromotionsRepository(context: Context): PromotionsRepository {
        return PromotionsRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideColorCollectionsRepository(context: Context): ColorCollectionsRepository {
        return ColorCollectionsRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideFeedBackRepository(context: Context): FeedbackRepository {
        return FeedbackRepositoryImpl_.getInstance_(context)
    }

    @Provides
    @Singleton
    fun provideSearchHistoryRepository(context: Context): SearchHistoryRepository {
        // Unlike the other providers here, this one passes context.applicationContext rather than
        // the bound Context itself.
        return SearchHistoryRepositoryImpl_.getInstance_(context.applicationContext)
    }

    @Module
    abstract class RepositoryBindings {

        /**
         * No scope is set on this binding, so whether consumers share one TokensDataSource depends
         * on how TokensDataSourceImpl itself is scoped.
         */
        @Binds
        abstract fun bindTokensDataSource(
            impl: TokensDataSourceImpl
        ): TokensDataSource
    }

    @Provides
    @Singleton
    fun provideGetImageUriUsecase(contentResolver: ContentResolver): GetImageUriUsecase {
        // The ContentResolver arrives from the scoped provider in AppHelpersModule, so this single
        // use case shares one resolver with that module.
        return GetImageUriUsecaseImpl(contentResolver)
    }

}
