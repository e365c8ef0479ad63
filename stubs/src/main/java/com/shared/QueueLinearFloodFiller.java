// Stand-in for com.shared.QueueLinearFloodFiller, a flood fill library: fills the region around a point whose
// colours lie within a tolerance of a target colour, a row span at a time, with a queue of spans still to spread
// up and down from.
package com.shared;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Arrays;

public class QueueLinearFloodFiller {
    /** How far each of red, green and blue may be from the target colour; the app sets none. */
    private static final int TOLERANCE = 32;

    private final int targetColor;
    private final int fillColor;
    private final int width;
    private final int height;
    private final Bitmap image;

    /** The image is width x height, its rows taken from pixels. */
    public QueueLinearFloodFiller(int targetColor, int fillColor, int width, int height, int[] pixels) {
        this.targetColor = targetColor;
        this.fillColor = fillColor;
        this.width = width;
        this.height = height;
        image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.setPixels(Arrays.copyOf(pixels, width * height), 0, width, 0, 0, width, height);
    }

    public Bitmap getImage() {
        return image;
    }

    /** Fills from (x, y); false when that pixel is outside the image or not near the target colour. */
    public boolean floodFillPixels(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) return false;
        int[] px = new int[width * height];
        image.getPixels(px, 0, width, 0, 0, width, height);
        if (!matches(px[y * width + x])) return false;

        boolean[] done = new boolean[px.length];
        ArrayDeque<int[]> spans = new ArrayDeque<>();
        fillSpan(px, done, x, y, spans);
        while (!spans.isEmpty()) {
            int[] span = spans.poll();
            int row = span[2];
            for (int i = span[0]; i <= span[1]; i++) {
                if (row > 0 && !done[(row - 1) * width + i] && matches(px[(row - 1) * width + i])) {
                    fillSpan(px, done, i, row - 1, spans);
                }
                if (row < height - 1 && !done[(row + 1) * width + i] && matches(px[(row + 1) * width + i])) {
                    fillSpan(px, done, i, row + 1, spans);
                }
            }
        }
        image.setPixels(px, 0, width, 0, 0, width, height);
        return true;
    }

    /** Fills the matching run of row y through x, and queues it as {left, right, y}. */
    private void fillSpan(int[] px, boolean[] done, int x, int y, ArrayDeque<int[]> spans) {
        int row = y * width;
        int left = x;
        while (left >= 0 && !done[row + left] && matches(px[row + left])) {
            px[row + left] = fillColor;
            done[row + left] = true;
            left--;
        }
        int right = x + 1;
        while (right < width && !done[row + right] && matches(px[row + right])) {
            px[row + right] = fillColor;
            done[row + right] = true;
            right++;
        }
        spans.add(new int[] {left + 1, right - 1, y});
    }

    private boolean matches(int color) {
        return Math.abs(((color >> 16) & 0xff) - ((targetColor >> 16) & 0xff)) <= TOLERANCE
            && Math.abs(((color >> 8) & 0xff) - ((targetColor >> 8) & 0xff)) <= TOLERANCE
            && Math.abs((color & 0xff) - (targetColor & 0xff)) <= TOLERANCE;
    }
}
