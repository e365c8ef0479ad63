/*
 * Wires the sign-in stack by hand in setUp. It builds a logged-out sign-in instance from
 * AuthModule, a tokens data source over the service modules and shared preferences, and an auth
 * interactor from both. It also takes the user repository bean and a Room-backed get-user use
 * case. Tests call the interactor or a use case, wait with await on a done flag, then read the
 * stored user and tokens. The private saving callback attaches the password and saves the profile
 * before signalling completion, so the stored state exists once the wait ends.
 */
package com.bellatec.repository.user

import com.bellatec.data.BellaTecDatabase
import com.bellatec.di.modules.AuthModule
import com.bellatec.di.modules.ServicesModule
import com.bellatec.gigya.AuthErrorCode
import com.bellatec.gigya.SocialSignInType
import com.bellatec.model.user.UserProfile
import com.bellatec.repository.database.interactor.auth.AuthInteractor
import com.bellatec.repository.database.interactor.auth.AuthLoginCallback
import com.bellatec.repository.database.interactor.room.RoomUserInteractor
import com.bellatec.useCases.user.ForgotPasswordUseCaseImpl
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.useCases.user.GetUserUseCaseImpl
import com.bellatec.useCases.user.LogOutUseCaseImpl
import com.bellatec.useCases.user.PasswordResetCallback
import com.bellatec.useCases.user.ReauthenticationUseCaseImpl
import com.bellatec.utility.BellaTecSharedPrefs_
import localserver.LocalServerRule
import com.bellatec.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in, tokens and the stored user, joined as the DI modules and the login use cases join them,
 * against the Gigya stand-in and the local server's LTPA identity call.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val email = "maria.lindqvist@example.com"
    private val password = "Paint-Sample-2024"

    @get:Rule
    val localServer = LocalServerRule()
    private lateinit var tokens: TokensDataSource
    private lateinit var authInteractor: AuthInteractor
    private lateinit var userRepository: UserRepository
    private lateinit var getUser: GetUserUseCase

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The database is initialised before BellaTecDatabase.instance is read for the user DAO
        // below.
        BellaTecDatabase.init(context)
        val gigya = AuthModule().provideGigyaInstance()
        // Logging out first stops a session left by an earlier test from turning a failed login
        // into a success.
        gigya.logout()
        val services = ServicesModule()
        tokens = TokensDataSourceImpl(
            gigya, services.provideGigyaEvdarexServices(services.provideEvdarexServices()),
            BellaTecSharedPrefs_(context)
        )
        authInteractor = AuthModule().provideUserAuthInteractor(gigya, tokens)
        userRepository = UserRepositoryImpl_.getInstance_(context)
        getUser = GetUserUseCaseImpl(RoomUserInteractor(BellaTecDatabase.instance.userDao()))
    }

    @Test
    fun logInWithCredentialsStoresTheUserAndTheTokens() {
        // null means onSuccess ran and the profile was saved.
        assertEquals(null, logIn(email, password))

        val user = getUser()!!
        // The CREDS sign-in type and the stored password come from the saving callback, which
        // writes the password only when one is given.
        assertEquals(listOf(email, "Maria", "CREDS", password), listOf(user.emailAddress, user.firstName, user.signInType, user.password))
        assertTrue(user.isLoggedIn && user.isRegistrationComplete)
        // A JWT has three dot-separated parts: header, payload and signature.
        assertEquals(3, tokens.jwtToken.split('.').size)
        assertTrue(tokens.wcToken.isNotEmpty() && tokens.wcTrustedToken.isNotEmpty())
    }

    @Test
    fun aWrongPasswordEndsInInvalidLoginAndNoStoredUser() {
        assertEquals(AuthErrorCode.INVALID_LOGIN, logIn(email, "wrong"))

        assertNull(getUser())
        // With no successful login, no wc token was stored.
        assertEquals("", tokens.wcToken)
    }

    @Test
    fun socialLoginStoresTheProvidersAccount() {
        // UNKNOWN is a starting sentinel. Success sets null, so a non-null value after the wait
        // means the callback reported an error.
        var error: AuthErrorCode? = AuthErrorCode.UNKNOWN
        var done = false
        // saving is given no password, so the profile keeps the password field the provider
        // returned.
        authInteractor.loginWithSocial(SocialSignInType.FACEBOOK.providerName, saving { error = it; done = true })
        await { done }

        assertNull(error)
        assertEquals(listOf("ana.silva@example.com", "FACEBOOK"), getUser()!!.let { listOf(it.emailAddress, it.signInType) })
        assertTrue(tokens.wcToken.isNotEmpty())
    }

    @Test
    fun logOutEndsTheSessionAndMainViewModelDeletesTheUser() {
        logIn(email, password)
        var loggedOut: Boolean? = null
        // On success the callback deletes the profile, as the main view model does. loggedOut is
        // asserted without a wait, so the callback has to run before invoke returns.
        LogOutUseCaseImpl(authInteractor).invoke { success, _ ->
            loggedOut = success
            if (success) userRepository.deleteUserProfile()
        }

        assertEquals(true, loggedOut)
        assertNull(getUser())
        // Deleting the profile also clears the in-memory profile held by UserRepositoryImpl.
        assertNull(UserRepositoryImpl.tempUserProfile)
        // With the session ended, reauthentication fails with UNKNOWN.
        assertEquals(AuthErrorCode.UNKNOWN, reauthenticate())
    }

    @Test
    fun forgotPasswordForAKnownAddressAndForAnEmptyOne() {
        val results = listOf(email, "").map { address ->
            var result: AuthErrorCode? = AuthErrorCode.PENDING_VERIFICATION
            ForgotPasswordUseCaseImpl(authInteractor).invoke(address, object : PasswordResetCallback {
                override fun onSuccess() { result = null }
                override fun onError(authErrorCode: AuthErrorCode) { result = authErrorCode }
            })
            result
        }

        // The known address succeeds (null); the empty address fails with UNKNOWN.
        assertEquals(listOf(null, AuthErrorCode.UNKNOWN), results)
    }

    @Test
    fun reauthenticationRefreshesTheTokens() {
        logIn(email, password)
        val firstJwt = tokens.jwtToken
        val wcToken = tokens.wcToken
        // Clearing the stored wc token makes reauthentication fetch it again.
        BellaTecSharedPrefs_(RuntimeEnvironment.getApplication()).edit().wcToken().put("").apply()

        assertNull(reauthenticate())

        assertNotEquals(firstJwt, tokens.jwtToken)
        // A new JWT is issued, while the refetched wc token equals the one from login.
        assertEquals(wcToken, tokens.wcToken)
    }

    /** As LogInWithCredentialsUseCaseImpl: the password joins the profile, which is saved. */
    private fun logIn(id: String, pw: String): AuthErrorCode? {
        var error: AuthErrorCode? = AuthErrorCode.UNKNOWN
        var done = false
        authInteractor.loginWithCredentials(id, pw, saving(pw) { error = it; done = true })
        await { done }
        return error
    }

    /**
     * Builds the login callback; pw is null for social logins. The profile is saved before end
     * runs, so a test waiting on done finds the user in the database.
     */
    private fun saving(pw: String? = null, end: (AuthErrorCode?) -> Unit) = object : AuthLoginCallback {
        override fun onSuccess(userProfile: UserProfile) {
            pw?.let { userProfile.password = it }
            userRepository.saveUser(userProfile)
            end(null)
        }

        // Errors skip saving, so a failed login stores no user.
        override fun onError(errorCode: AuthErrorCode) = end(errorCode)
    }

    private fun reauthenticate(): AuthErrorCode? {
        // Starting at PENDING_VERIFICATION separates a callback that never fired from a real error
        // code such as UNKNOWN.
        var error: AuthErrorCode? = AuthErrorCode.PENDING_VERIFICATION
        var done = false
        ReauthenticationUseCaseImpl(authInteractor).invoke(email, object : TokensCallback {
            override fun onSuccess() { error = null; done = true }
            override fun onError(authErrorCode: AuthErrorCode) { error = authErrorCode; done = true }
        })
        await { done }
        return error
    }
}
