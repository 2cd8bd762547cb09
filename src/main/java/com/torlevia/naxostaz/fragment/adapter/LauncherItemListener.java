package com.torlevia.naxostaz.fragment.adapter;

/**
 * Told the position of the launcher row that was tapped.
 */
public interface LauncherItemListener {
    /**
     * The position is the adapter position the row had when it was bound.
     */
    void onLauncherSelected(int position);
}
