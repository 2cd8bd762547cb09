package com.torlevia.naxostaz.fragment;

import android.support.v7.graphics.Palette;

import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;

/**
 * Takes the vibrant colour from the wallpaper palette and applies it to the drawer header and the
 * tinted status bar view.
 */
final class PalettePaletteListener implements Palette.PaletteAsyncListener {
    final WallpaperImageListener owner;

    PalettePaletteListener(WallpaperImageListener packOwner)
    {
        this.owner = packOwner;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        // Some images have no vibrant swatch, and then nothing is recoloured.
        if (vibrantSwatch != null) {
        	DrawerActivity.headerView.setBackgroundColor(vibrantSwatch.getRgb());

           com.f.a.a_2 mTintManager = new com.f.a.a_2(owner.fragment.getActivity());
    		
    		mTintManager.a();
    		
            com.f.a.a_2 tintManager = mTintManager;

            int statusBarColor = vibrantSwatch.getRgb();
            
            // The status bar view is coloured only when the flag a on the tint manager is set.
            if (tintManager.a) {
                tintManager.b.setBackgroundColor(statusBarColor);
            }
        }
    }
}
