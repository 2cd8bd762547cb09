/*
 * Colours the navigation drawer's header and the status bar with the vibrant colour picked from
 * the loaded wallpaper, once the palette has finished generating off the UI thread.
 */
package com.torlevia.naxostaz.fragment;

import android.support.v7.graphics.Palette;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;

final class PalettePaletteListener implements Palette.PaletteAsyncListener {
    final WallpaperImageListener owner;

    PalettePaletteListener(WallpaperImageListener ownerIn)
    {
        this.owner = ownerIn;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        // A palette can have no vibrant swatch, and then nothing is recoloured.
        if (vibrantSwatch != null) {
        	DrawerActivity.headerView.setBackgroundColor(vibrantSwatch.getRgb());

           // A new tint manager is made for each palette, bound to the activity that hosts the
           // wallpaper fragment.
           SystemBarTintManager tintManager = new SystemBarTintManager(owner.fragment.getActivity());
    		
    		tintManager.setStatusBarTintEnabled(true);

            int statusBarColor = vibrantSwatch.getRgb();
            
            // The status bar view is coloured only when the tint manager has a status bar to tint.
            tintManager.setStatusBarTintColor(statusBarColor);
        }
    }
}
