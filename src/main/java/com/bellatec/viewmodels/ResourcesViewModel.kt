package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.getTempUserProfile

/**
 * The Resources tab: whether the user is logged in (log in or sign out is offered) and as whom.
 */
class ResourcesViewModel(
    private val prefs: BellaTecSharedPrefs_,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    val loggedIn = MutableLiveData<Boolean>()
    val userEmail = MutableLiveData<String?>()

    fun refreshLoginState() {
        // Logged in if either the stored user or the temporary profile says so.
        val isLoggedIn = getUserUseCase()?.isLoggedIn == true || getTempUserProfile()?.isLoggedIn == true
        loggedIn.value = isLoggedIn
        // An empty stored email becomes null; when logged out it is always null.
        userEmail.value = if (isLoggedIn) prefs.getEmail().getOr("").ifEmpty { null } else null
    }
}
