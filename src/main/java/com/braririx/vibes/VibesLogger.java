package com.braririx.vibes;

import android.util.Log;

/**
 * Logs the push client's failures; none of them is passed on to the app.
 */
public class VibesLogger {
    private static final String TAG = "Vibes";

    public void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
