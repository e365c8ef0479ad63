package com.bellatec

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Answers posted to the main thread (token calls, the sync's results): run its queue until [done] holds. */
fun await(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    // When time runs out the loop ends quietly, so callers must still assert the condition. The 10
    // ms sleep lets background work post its results.
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
