/*
 * Follows the rate prompt across simulated app sessions. Each startSession builds a new controller
 * over the same stored PromptToRatePrefs, with a clock that returns now, and calls
 * checkInstallTimeStamp. Every prompt the controller displays is recorded in shown with its
 * callback. Tests move now forward in whole days to probe the thresholds.
 */
package com.bellatec.promptToRate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PromptToRateControllerTest {

    private val day = 86_400_000L
    /**
     * Fixed start time in epoch milliseconds; only the days added to it matter.
     */
    private var now = 1_600_000_000_000L
    private val shown = mutableListOf<PromptToRateCallback>()

    // One app session: a new controller over the stored prefs, as each screen's module builds it
    private fun startSession() = PromptToRateController(
        object : PromptToRateDisplaying {
            override fun displayPrompt(callback: PromptToRateCallback) { shown.add(callback) }
        },
        PromptToRatePrefs(RuntimeEnvironment.getApplication()),
        object : PromptDateHelping {
            override fun currentTimeInMillis() = now
        }
    ).checkInstallTimeStamp()

    @Test
    fun promptShowsOnlyOnceFourteenDaysAndFiveSessionsAreReached() {
        startSession()
        // One session before the jump and three after make four, so no prompt yet; the fifth
        // session below is the first to show one.
        now += 14 * day
        repeat(3) { startSession() }
        assertEquals(0, shown.size)

        startSession()
        assertEquals(1, shown.size)
    }

    @Test
    fun deferringWaitsFortyFiveDaysAndRatingStopsThePrompt() {
        // Five sessions on the first day are not enough on their own; the prompt waits until 14
        // days have also passed.
        repeat(5) { startSession() }
        assertEquals(0, shown.size)
        now += 14 * day
        startSession()
        assertEquals(1, shown.size)

        // No callback is answered after the first prompt: 44 days later nothing shows, and one
        // more day brings a second prompt.
        now += 44 * day
        startSession()
        assertEquals(1, shown.size)
        now += day
        startSession()
        assertEquals(2, shown.size)

        // Answers the second prompt with onRate; even 100 days later no prompt follows.
        shown.last().onRate()
        now += 100 * day
        startSession()
        assertEquals(2, shown.size)
    }
}
