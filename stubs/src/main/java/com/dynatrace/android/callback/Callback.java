// Stand-in for the Dynatrace agent's com.dynatrace.android.callback.Callback (the web-request instrumentation
// hooks): nothing is measured, the connection is used as it is.
package com.dynatrace.android.callback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {

    private Callback() {
    }

    public static void openConnection(URLConnection connection) {
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
