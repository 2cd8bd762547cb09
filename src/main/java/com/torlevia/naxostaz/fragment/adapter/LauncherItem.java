/*
 * Holds one launcher row's data: the name, icon resource id, details text, and whether the
 * launcher is installed. All fields are final.
 */
package com.torlevia.naxostaz.fragment.adapter;

/**
 * One row of the launcher list.
 */
public final class LauncherItem {
    public final String name;
    public final int iconId;
    public final String details;
    public final boolean installed;

    public LauncherItem(String name, int iconId, String details, boolean installed) {
        this.name = name;
        this.iconId = iconId;
        this.details = details;
        this.installed = installed;
    }
}
