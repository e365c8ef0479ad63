package com.bellatec.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base for the local broadcast receivers of the sync process; subclasses react in onReceive.
 */
open class ResponseReceiver : BroadcastReceiver() {
    /**
     * Does nothing by default, so a receiver that is not subclassed ignores every broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {}
}
