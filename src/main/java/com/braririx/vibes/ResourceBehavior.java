package com.braririx.vibes;

import java.net.URLConnection;

/**
 * Changes a connection before a request to the push API is sent (such as adding its credentials).
 */
interface ResourceBehavior {
    /**
     * Called on every request before it is sent.
     */
    void modifyConnection(URLConnection conn);
}
