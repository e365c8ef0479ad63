/*
 * Turns an image URL string into a decoded Bitmap.
 */
package com.braririx.vibes;

import android.graphics.Bitmap;

public interface BitmapExtractor {
    Bitmap getBitmapFrom(String url);
}
