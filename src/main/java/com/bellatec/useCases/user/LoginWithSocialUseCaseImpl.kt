/*
 * Logs in through a social provider by passing the provider's name to the auth interactor. On
 * success it saves the profile and, if registration is complete, starts a background merge. Only
 * then does it tell the caller. Errors go straight to the caller.
 */
package com.bellatec.useCases.user

import com.bellatec.controller.ColorSyncController
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.gigya.SocialSignInType
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback
import com.bellatec.repository.user.UserRepository

class LoginWithSocialUseCaseImpl (
    val authInteractor: AuthInteractor,
    val userRepository: UserRepository,
    val colorSyncController: ColorSyncController
) : LoginWithSocialUseCase {

    override fun invoke(
        socialProvider: SocialSignInType,
        onLogIn: AuthLoginCallback
    ) {
        authInteractor.loginWithSocial(socialProvider.providerName, object: AuthLoginCallback {
            override fun onSuccess(userProfile: UserProfile) {
                // Unlike the credentials login, no password is set on the profile before it is
                // saved.
                userRepository.saveUser(userProfile)

                //If registration is complete, perform a profile Merge via the colorSync Controller
                if (userProfile.isRegistrationComplete()) {
                    colorSyncController.startLoginMergeBackgroundTask()
                }

                onLogIn.onSuccess(userProfile)
            }
            override fun onError(errorCode: AuthErrorCode) {
                onLogIn.onError(errorCode)
            }
        })
    }
}
