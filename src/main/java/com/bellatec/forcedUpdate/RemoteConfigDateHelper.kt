/*
 * Parses remote config dates under Locale.US and compares the resulting times with the system
 * clock.
 */
package com.bellatec.forcedUpdate

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class RemoteConfigDateHelper : RemoteConfigDateHelping {

    /**
     * parse with a ParsePosition returns null rather than throwing when the text does not match.
     */
    override fun stringToTime(dateString: String, pattern: String): Long? =
        SimpleDateFormat(pattern, Locale.US).parse(dateString, ParsePosition(0))?.time

    override fun isBeforeNow(time: Long?): Boolean = time != null && time < System.currentTimeMillis()
}
