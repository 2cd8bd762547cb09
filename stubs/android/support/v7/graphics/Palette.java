/*
 * Stand-in for the support library's Palette: the vibrant swatch is the most common saturated,
 * mid-light colour of the bitmap's pixels, or null when it has none.
 */
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public final class Palette {
    private final Swatch vibrant;

    private Palette(Swatch vibrant) {
        this.vibrant = vibrant;
    }

    public static void generateAsync(final Bitmap bitmap, final PaletteAsyncListener listener) {
        new AsyncTask<Void, Void, Palette>() {
            @Override
            protected Palette doInBackground(Void... params) {
                return new Palette(vibrant(bitmap));
            }

            @Override
            protected void onPostExecute(Palette palette) {
                listener.onGenerated(palette);
            }
        }.execute();
    }

    static Swatch vibrant(Bitmap bitmap) {
        // This stub scales to 32 by 32 and takes the most frequent exact colour in the vibrant
        // range, whereas the support Palette quantizes the colours and scores swatches by
        // closeness to target saturation, lightness and population.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 32, 32, false);
        int[] pixels = new int[32 * 32];
        small.getPixels(pixels, 0, 32, 0, 0, 32, 32);
        Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
        Integer best = null;
        for (int pixel : pixels) {
            int r = (pixel >> 16) & 0xFF, g = (pixel >> 8) & 0xFF, b = pixel & 0xFF;
            float max = Math.max(r, Math.max(g, b)) / 255f, min = Math.min(r, Math.min(g, b)) / 255f;
            float lightness = (max + min) / 2;
            float saturation = max == min ? 0 : (max - min) / (1 - Math.abs(2 * lightness - 1));
            if (saturation >= 0.35f && lightness >= 0.3f && lightness <= 0.7f) {
                int rgb = pixel | 0xFF000000;
                counts.merge(rgb, 1, Integer::sum);
                if (best == null || counts.get(rgb) > counts.get(best)) {
                    best = rgb;
                }
            }
        }
        return best == null ? null : new Swatch(best);
    }

    public Swatch getVibrantSwatch() {
        return vibrant;
    }

    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;

        Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }
}
