/*
 * Downloads an image over HTTP and decodes it into a Bitmap. The connection is wrapped for
 * Firebase Performance and reported to Dynatrace, and it is disconnected whether or not the
 * download succeeds.
 */
package com.braririx.vibes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HTTPBitmapExtractor implements BitmapExtractor {

    @Override
    public Bitmap getBitmapFrom(String url) {

        Bitmap imageBitmap = null;
        HttpURLConnection conn = null;
        try {

            URL imageUrl = new URL(url);
            // Wraps the connection so Firebase Performance records the request.
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
            Callback.openConnection(urlConnection);
            // The cast requires an http or https URL, since only those connections are
            // HttpURLConnection.
            conn = (HttpURLConnection) urlConnection;
            conn.setDoInput(true);
            conn.connect();
            // Try-with-resources closes the stream; decodeStream returns null if the bytes are not
            // a decodable image.
            try (InputStream is = Callback.getInputStream(conn)) {
                imageBitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            // On an I/O failure the error is logged and imageBitmap stays null, which is the value
            // returned.
            Vibes.getCurrentLogger().log(e);
        } finally {
            // conn is null if the failure happened before the cast, so there is nothing to
            // disconnect.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return imageBitmap;

    }
}
