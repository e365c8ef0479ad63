/*
 * Checks that PromptToUpdateUsecaseImpl over an AppUpdateInteractor on Play Core's
 * FakeAppUpdateManager calls its callback only when the fake reports an update: a call with no
 * update leaves the counter at 0, and after setUpdateAvailable a second call raises it to 1. The
 * main looper is idled after each call so a callback posted there has run before the count is
 * checked.
 */
package com.bellatec.useCases.utility

import android.os.Looper
import com.bellatec.utility.AppUpdateInteractor
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromptToUpdateUsecaseTest {

    @Test
    fun anAvailableUpdateReachesThePromptToUpdateCallback() {
        val appUpdateManager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // As AppHelpersModule and UsecasesModule join them
        val promptToUpdate = PromptToUpdateUsecaseImpl(AppUpdateInteractor(appUpdateManager))
        var prompts = 0

        promptToUpdate { prompts++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, prompts)

        appUpdateManager.setUpdateAvailable(3782)
        promptToUpdate { prompts++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, prompts)
    }
}
