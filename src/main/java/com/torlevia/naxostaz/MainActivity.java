package com.torlevia.naxostaz;

import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;

/**
 * The launcher activity: the drawer with its sections.
 */
public final class MainActivity extends DrawerActivity {
}
