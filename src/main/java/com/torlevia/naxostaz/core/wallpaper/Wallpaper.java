package com.torlevia.naxostaz.core.wallpaper;

/**
 * A bundled wallpaper: its name and the address the image loader reads it from.
 */
public final class Wallpaper {
    public final String name;
    public final String url;

    public Wallpaper(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
