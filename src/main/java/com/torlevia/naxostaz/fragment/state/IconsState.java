package com.torlevia.naxostaz.fragment.state;

/**
 * The icons screen's search state: the current query and whether the pages must be rebuilt.
 */
public final class IconsState {
    /**
     * These fields are static, so they outlast any single fragment or activity instance in the
     * process.
     */
    public static boolean needsReload;
    public static String query;
}
