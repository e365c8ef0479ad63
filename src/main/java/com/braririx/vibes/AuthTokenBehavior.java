/*
 * Puts one fixed token into every connection it is handed, as an Authorization header that uses
 * the MobileAppToken scheme.
 */
package com.braririx.vibes;

import java.net.URLConnection;

class AuthTokenBehavior implements ResourceBehavior {
    private String authToken;

    public AuthTokenBehavior(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void modifyConnection(URLConnection conn) {
        conn.setRequestProperty("Authorization", "MobileAppToken " + authToken);
    }

    public String getAuthToken() {
        return this.authToken;
    }
}
