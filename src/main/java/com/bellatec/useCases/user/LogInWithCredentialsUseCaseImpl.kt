/*
 * Logs in with credentials through the auth interactor and wraps the caller's callback. On success
 * it attaches the password to the profile, saves the profile to the user repository, and starts a
 * background merge if registration is complete. Only after those steps does it notify the caller.
 * Errors skip all local steps and go straight to the caller.
 */
package com.bellatec.useCases.user

import com.bellatec.controller.ColorSyncController
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback
import com.bellatec.repository.user.UserRepository
import com.bellatec.utility.Logger

class LogInWithCredentialsUseCaseImpl (
    val authInteractor: AuthInteractor,
    val userRepository: UserRepository,
    val colorSyncController: ColorSyncController
) : LogInWithCredentialsUseCase {

    override fun invoke(
        userId: String,
        password: String,
        onLogIn: AuthLoginCallback
    ) {
        authInteractor.loginWithCredentials(userId, password, object: AuthLoginCallback {
            override fun onSuccess(userProfile: UserProfile) {
                // If setting the password throws, the exception is logged and the save below still
                // runs.
                try {
                    //Save the password to the new profile and post to DB
                    userProfile.password = password
                } catch (ex: Exception) {
                    Logger.log("UserProfile Exception while setting password: ${ex.message}")
                }

                userRepository.saveUser(userProfile)

                //If registration is complete, perform a profile Merge via the colorSync Controller
                if (userProfile.isRegistrationComplete()) {
                    colorSyncController.startLoginMergeBackgroundTask()
                }

                // Called last, so the caller hears of success only after the save and any merge
                // start have returned.
                onLogIn.onSuccess(userProfile)
            }
            override fun onError(errorCode: AuthErrorCode) {
                onLogIn.onError(errorCode)
            }
        })
    }
}
