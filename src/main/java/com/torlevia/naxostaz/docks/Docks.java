/*
 * Shows the dock icons from DockIconAdapter in a four-column grid built in code, with no layout
 * file or other views.
 */
package com.torlevia.naxostaz.docks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Shows the pack's dock icons in a grid.
 */
public final class Docks extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(new DockIconAdapter(this));
        setContentView(grid);
    }
}
