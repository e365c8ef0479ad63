// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.util.Utility: its debug log goes to logcat.
package com.dynatrace.android.agent.util;

import android.util.Log;

public final class Utility {

    private Utility() {
    }

    public static void zlogD(String tag, String message) {
        Log.d(tag, message);
    }
}
