/*
 * Decides whether a sign-in card is shown: it is GONE when either the use-case user or the
 * temporary profile is logged in, and VISIBLE otherwise.
 */
package com.bellatec.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellatec.useCases.user.GetUserUseCase
import com.bellatec.utility.getTempUserProfile

class PaintViewModel(val getUserUseCase: GetUserUseCase) : ViewModel() {

    val signInCardVisibility = MutableLiveData<Int>()

    fun showSignInViewBasedOnUserLoginStatus() {
        // Uses setValue, so callers must be on the main thread.
        signInCardVisibility.value = if (getUserUseCase.invoke()?.isLoggedIn == true) {
            View.GONE
        } else {
            if (getTempUserProfile()?.isLoggedIn == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
