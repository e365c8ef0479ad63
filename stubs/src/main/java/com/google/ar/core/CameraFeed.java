// Part of the ARCore stand-in (com.google.ar.core): the stand-in device's camera. It sees the image bundled at
// /arcore/camera.png, held still on a flat surface SURFACE_DISTANCE metres in front of it, and works out from that
// image the pixel intensity of the light estimate and the feature points (where the colour changes).
package com.google.ar.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.io.IOException;
import java.io.InputStream;

final class CameraFeed {
    private static final String IMAGE = "/arcore/camera.png";
    /** Metres from the camera to the surface the image shows. */
    static final float SURFACE_DISTANCE = 2f;
    /** Vertical field of view, in degrees. */
    static final float VERTICAL_FOV = 60f;

    private static CameraFeed opened;

    final Bitmap image;
    final float pixelIntensity;
    /** x, y, z, confidence per point, in the camera's (and world's) frame. */
    final float[] featurePoints;

    static boolean isPresent() {
        return CameraFeed.class.getResource(IMAGE) != null;
    }

    static synchronized CameraFeed open() throws CameraNotAvailableException {
        if (opened == null) {
            Bitmap image = null;
            try (InputStream in = CameraFeed.class.getResourceAsStream(IMAGE)) {
                if (in != null) image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                image = null;
            }
            if (image == null) throw new CameraNotAvailableException("No camera image at " + IMAGE);
            opened = new CameraFeed(image);
        }
        return opened;
    }

    private CameraFeed(Bitmap image) {
        this.image = image;
        int w = image.getWidth();
        int h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);

        // Average luma in gamma space, 0..1.
        double sum = 0;
        for (int c : px) {
            sum += 0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff);
        }
        pixelIntensity = (float) (sum / px.length / 255.0);

        // A feature point wherever a pixel differs from its right or lower neighbour, placed on the surface.
        float halfHeight = SURFACE_DISTANCE * (float) Math.tan(Math.toRadians(VERTICAL_FOV / 2));
        float halfWidth = halfHeight * w / h;
        float[] points = new float[px.length * 4];
        int n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                boolean edge = (x + 1 < w && px[y * w + x + 1] != c) || (y + 1 < h && px[(y + 1) * w + x] != c);
                if (edge) {
                    points[n++] = ((x + 0.5f) / w * 2 - 1) * halfWidth;
                    points[n++] = (1 - (y + 0.5f) / h * 2) * halfHeight;
                    points[n++] = -SURFACE_DISTANCE;
                    points[n++] = 1f;
                }
            }
        }
        featurePoints = java.util.Arrays.copyOf(points, n);
    }
}
