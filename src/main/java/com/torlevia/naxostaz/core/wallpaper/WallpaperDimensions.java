package com.torlevia.naxostaz.core.wallpaper;

/**
 * The size of the last wallpaper saved for applying.
 */
public final class WallpaperDimensions {
    /**
     * Both values start at 0 and stay 0 until something assigns them.
     */
    public static int width;
    public static int height;
}
