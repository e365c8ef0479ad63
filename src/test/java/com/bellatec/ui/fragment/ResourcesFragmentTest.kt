package com.bellatec.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bellatec.LogInActivity
import com.bellatec.MainActivity
import com.bellatec.R
import com.bellatec.await
import com.bellatec.startMainActivity
import com.bellatec.ui.view.TextInputWithClearButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing out from the Resources tab of the main screen, after signing in on the log-in screen. */
@RunWith(RobolectricTestRunner::class)
class ResourcesFragmentTest {
    @get:Rule
    val server = LocalServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signIn() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<TextInputWithClearButton>(R.id.emailInput).inputEditText.setText("maria.lindqvist@example.com")
        logIn.findViewById<TextInputWithClearButton>(R.id.passwordInput).inputEditText.setText("Paint-Sample-2024")
        idle()
        logIn.findViewById<View>(R.id.logInButton).performClick()
        await { logIn.isFinishing }
    }

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        idle()
    }

    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    @Test
    fun signingOutShowsTheLoggedOutState() {
        signIn()
        val activity = startMainActivity()
        idle()
        activity.tab(R.id.navigation_resources)
        assertTrue(activity.shown(R.id.signOutCta) && !activity.shown(R.id.logInCta))
        assertTrue(texts(activity.findViewById(R.id.signOutCta)).contains("maria.lindqvist@example.com"))

        activity.findViewById<View>(R.id.signOutCta).performClick()
        idle()

        assertTrue(activity.shown(R.id.logInCta) && !activity.shown(R.id.signOutCta))
        val logIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LogInActivity::class.java.name, logIn.intent.component!!.className)
        assertEquals(1002, logIn.requestCode)
        activity.tab(R.id.navigation_my_ideas)
        assertTrue(activity.shown(R.id.savedItemsLoginButton))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
