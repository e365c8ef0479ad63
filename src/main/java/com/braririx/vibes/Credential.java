package com.braririx.vibes;

/**
 * What the push API gives a registered device: its id and the token that authorizes its later
 * requests.
 */
class Credential {
    private final String deviceID;
    private final String authToken;

    /**
     * authToken may be null when read back from LocalStorage.
     */
    Credential(String deviceID, String authToken) {
        this.deviceID = deviceID;
        this.authToken = authToken;
    }

    String getDeviceID() {
        return deviceID;
    }

    String getAuthToken() {
        return authToken;
    }
}
