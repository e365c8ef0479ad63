package com.braririx.vibes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The credential the push client keeps, by key (see LocalObjectKeys), in the app's preferences: it
 * lasts from one start of the app to the next.
 */
class LocalStorage {
    private static final String DEVICE_ID = ".device_id";
    private static final String AUTH_TOKEN = ".auth_token";

    private final SharedPreferences preferences;

    LocalStorage(Context context) {
        // Private to the app and separate from its other preferences.
        preferences = context.getSharedPreferences("com.braririx.vibes", Context.MODE_PRIVATE);
    }

    Credential get(String key) {
        // A credential counts as stored only when its device id is; the token may then still be
        // null.
        String deviceId = preferences.getString(key + DEVICE_ID, null);
        return deviceId == null ? null : new Credential(deviceId, preferences.getString(key + AUTH_TOKEN, null));
    }

    void put(String key, Credential credential) {
        preferences.edit().putString(key + DEVICE_ID, credential.getDeviceID())
                .putString(key + AUTH_TOKEN, credential.getAuthToken()).apply();
    }

    void remove(String key) {
        // Both parts go together, so get returns null afterwards.
        preferences.edit().remove(key + DEVICE_ID).remove(key + AUTH_TOKEN).apply();
    }
}
