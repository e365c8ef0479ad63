/*
 * Binds each use-case interface to its implementation for Dagger, passing each constructor the
 * interactors, repository or controller it takes. Dagger keys each binding on the return type, and
 * when a provider asks for another use case, Dagger first calls that use case's own provider here.
 * For example, the login and delta palette providers take the added, updated, deleted and
 * name-collision use cases, and the name-collision provider in turn takes the saved-palettes use
 * case. No provider has a scope annotation, so Dagger calls the provider again for each injection
 * point that asks for the type.
 */
package com.bellatec.di.modules

import com.bellatec.controller.ColorSyncController
import com.bellatec.repository.database.interactor.PaletteInteractor
import com.bellatec.repository.database.interactor.UserInteractor
import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.database.interactor.util.PaletteSyncInteractor
import com.bellatec.repository.user.UserRepository
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCaseImpl
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCase
import com.bellatec.useCases.palettes.GetSavedPaletteByIdUseCaseImpl
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase
import com.bellatec.useCases.palettes.GetSavedPalettesUsecaseImpl
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCase
import com.bellatec.useCases.palettes.ProcessAddedPalettesUseCaseImpl
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCase
import com.bellatec.useCases.palettes.ProcessDeletedPalettesUseCaseImpl
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCase
import com.bellatec.useCases.palettes.ProcessDeltaPalettesUseCaseImpl
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCase
import com.bellatec.useCases.palettes.ProcessLoginPalettesUseCaseImpl
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCase
import com.bellatec.useCases.palettes.ProcessNameCollisionsUseCaseImpl
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCase
import com.bellatec.useCases.palettes.ProcessUpdatedPalettesUseCaseImpl
import com.bellatec.useCases.palettes.UpdatePaletteUseCase
import com.bellatec.useCases.palettes.UpdatePaletteUseCaseImpl
import com.bellatec.useCases.user.ForgotPasswordUseCase
import com.bellatec.useCases.user.ForgotPasswordUseCaseImpl
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.useCases.user.GetUserUseCaseImpl
import com.bellatec.useCases.user.LogInWithCredentialsUseCase
import com.bellatec.useCases.user.LogInWithCredentialsUseCaseImpl
import com.bellatec.useCases.user.LogOutUseCase
import com.bellatec.useCases.user.LogOutUseCaseImpl
import com.bellatec.useCases.user.LoginWithSocialUseCase
import com.bellatec.useCases.user.LoginWithSocialUseCaseImpl
import com.bellatec.useCases.user.ReauthenticationUseCase
import com.bellatec.useCases.user.ReauthenticationUseCaseImpl
import com.bellatec.useCases.utility.PromptToUpdateUsecase
import com.bellatec.useCases.utility.PromptToUpdateUsecaseImpl
import com.bellatec.utility.UpdateInteractor

import dagger.Module
import dagger.Provides

/**
 * Takes effect only once a Dagger component includes this module. Every parameter type below must
 * be bound somewhere in that component, or code generation fails at compile time.
 */
@Module
class UsecasesModule {

    /**
     * Also supplies the saved-palettes dependency of the name-collision and login palette
     * providers, so changing this binding changes what those use cases receive.
     */
    @Provides
    fun provideGetSavedPalettesUsecase(paletteInteractor: PaletteInteractor): GetSavedPalettesUsecase {
        return GetSavedPalettesUsecaseImpl(paletteInteractor)
    }

    /**
     * Needs only the palette interactor, so it does not depend on any other binding in this
     * module.
     */
    @Provides
    fun provideCreateNewPaletteFromUseCase(paletteInteractor: PaletteInteractor): CreateNewPaletteFromUseCase {
        return CreateNewPaletteFromUseCaseImpl(paletteInteractor)
    }

    /**
     * Reads through the user interactor, while the login providers below take the user repository,
     * so the two sides of user data come from separate bindings.
     */
    @Provides
    fun provideGetUserUseCase(userInteractor: UserInteractor): GetUserUseCase {
        return GetUserUseCaseImpl(userInteractor)
    }

    @Provides
    fun provideLogOutUseCase(authInteractor: AuthInteractor): LogOutUseCase {
        return LogOutUseCaseImpl(authInteractor)
    }

    /**
     * Injected into the login and delta palette providers, so each of those use cases gets its own
     * fresh instance from this method.
     */
    @Provides
    fun provideGetSavedPaletteByIdUseCase(paletteInteractor: PaletteInteractor):GetSavedPaletteByIdUseCase {
        return GetSavedPaletteByIdUseCaseImpl(paletteInteractor)
    }

    @Provides
    fun providePromptToUpdateUsecase(updateInteractor: UpdateInteractor):PromptToUpdateUsecase {
        return PromptToUpdateUsecaseImpl(updateInteractor)
    }

    /**
     * Takes the color sync controller along with auth and the user repository, so building this
     * use case also requires the controller to be bindable in the component.
     */
    @Provides
    fun provideLogInWithCredentialsUseCase(
        authInteractor: AuthInteractor,
        userRepository: UserRepository,
        colorSyncController: ColorSyncController
    ): LogInWithCredentialsUseCase {
        return LogInWithCredentialsUseCaseImpl(
            authInteractor,
            userRepository,
            colorSyncController
        )
    }

    /**
     * Takes the same three dependencies, in the same order, as the credentials login provider.
     */
    @Provides
    fun provideLogInWithSocialUseCase(
        authInteractor: AuthInteractor, userRepository: UserRepository,
        colorSyncController: ColorSyncController
    ): LoginWithSocialUseCase {
        return LoginWithSocialUseCaseImpl(authInteractor, userRepository, colorSyncController)
    }

    @Provides
    fun provideForgotPasswordUseCase(authInteractor: AuthInteractor): ForgotPasswordUseCase {
        return ForgotPasswordUseCaseImpl(authInteractor)
    }

    @Provides
    fun provideReauthenticationUseCase(authInteractor: AuthInteractor): ReauthenticationUseCase {
        return ReauthenticationUseCaseImpl(authInteractor)
    }

    /**
     * The palette interactor comes first here and in the added-palettes provider, matching those
     * constructors' parameter order.
     */
    @Provides
    fun provideProcessUpdatedPalettesUseCase(
        paletteInteractor: PaletteInteractor,
        paletteSyncInteractor: PaletteSyncInteractor
    ): ProcessUpdatedPalettesUseCase {
        return ProcessUpdatedPalettesUseCaseImpl(
            paletteInteractor,
            paletteSyncInteractor
        )
    }

    /**
     * The sync interactor comes before the palette interactor here. The order matches this
     * constructor's positional parameters, and swapping them gives a type error at compile time,
     * not a silent mix-up.
     */
    @Provides
    fun provideProcessDeletedPalettesUseCase(
        paletteSyncInteractor: PaletteSyncInteractor,
        paletteInteractor: PaletteInteractor
    ): ProcessDeletedPalettesUseCase {
        return ProcessDeletedPalettesUseCaseImpl(paletteSyncInteractor, paletteInteractor)
    }

    @Provides
    fun provideProcessAddedPalettesUseCase(
        paletteInteractor: PaletteInteractor,
        paletteSyncInteractor: PaletteSyncInteractor
    ): ProcessAddedPalettesUseCase {
        return ProcessAddedPalettesUseCaseImpl(paletteInteractor, paletteSyncInteractor)
    }

    @Provides
    fun provideUpdatePaletteUseCase(paletteInteractor: PaletteInteractor):UpdatePaletteUseCase {
        return UpdatePaletteUseCaseImpl(paletteInteractor)
    }

    /**
     * Combines both interactors with six other use cases from this module, so it fails to build if
     * any of those bindings is removed. Adding a binding that depends back on this use case would
     * create a cycle, which Dagger rejects at compile time.
     */
    @Provides
    fun provideProcessLoginPalettesUseCase(
        paletteInteractor: PaletteInteractor,
        paletteSyncInteractor: PaletteSyncInteractor,
        getSavedPaletteByIdUseCase: GetSavedPaletteByIdUseCase,
        getSavedPalettesUsecase: GetSavedPalettesUsecase,
        processNameCollisionsUseCase: ProcessNameCollisionsUseCase,
        processDeletedPalettesUseCase: ProcessDeletedPalettesUseCase,
        processAddedPalettesUseCase: ProcessAddedPalettesUseCase,
        processUpdatedPalettesUseCase: ProcessUpdatedPalettesUseCase
    ): ProcessLoginPalettesUseCase {
        return ProcessLoginPalettesUseCaseImpl(
            paletteInteractor,
            paletteSyncInteractor,
            getSavedPaletteByIdUseCase,
            getSavedPalettesUsecase,
            processNameCollisionsUseCase,
            processDeletedPalettesUseCase,
            processAddedPalettesUseCase,
            processUpdatedPalettesUseCase
        )
    }

    /**
     * The method name differs from the return type, but Dagger binds on the return type alone, so
     * renaming the method does not change what gets injected.
     */
    @Provides
    fun provideProcessPaletteNameCollisionsUseCase(
        paletteInteractor: PaletteInteractor,
        getSavedPalettesUsecase: GetSavedPalettesUsecase
    ): ProcessNameCollisionsUseCase {
        return ProcessNameCollisionsUseCaseImpl(
            paletteInteractor,
            getSavedPalettesUsecase
        )
    }

    /**
     * Takes the same inputs as the login palette provider except the saved-palettes use case, so
     * its constructor has seven arguments instead of eight.
     */
    @Provides
    fun provideProcessDeltaPalettesUseCase(
        paletteInteractor: PaletteInteractor,
        paletteSyncInteractor: PaletteSyncInteractor,
        getSavedPaletteByIdUseCase: GetSavedPaletteByIdUseCase,
        processNameCollisionsUseCase: ProcessNameCollisionsUseCase,
        processDeletedPalettesUseCase: ProcessDeletedPalettesUseCase,
        processAddedPalettesUseCase: ProcessAddedPalettesUseCase,
        processUpdatedPalettesUseCase: ProcessUpdatedPalettesUseCase
    ): ProcessDeltaPalettesUseCase {
        return ProcessDeltaPalettesUseCaseImpl(
            paletteInteractor,
            paletteSyncInteractor,
            getSavedPaletteByIdUseCase,
            processNameCollisionsUseCase,
            processDeletedPalettesUseCase,
            processAddedPalettesUseCase,
            processUpdatedPalettesUseCase
        )
    }
}
