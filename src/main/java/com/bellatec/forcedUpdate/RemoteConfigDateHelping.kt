package com.bellatec.forcedUpdate

/**
 * Date handling for remote config values.
 */
interface RemoteConfigDateHelping {
    /**
     * The time in milliseconds of a date written in the given pattern, or null when the text does
     * not match the pattern (an unset remote value reads as "").
     */
    fun stringToTime(dateString: String, pattern: String): Long?

    /**
     * False for a null time.
     */
    fun isBeforeNow(time: Long?): Boolean
}
