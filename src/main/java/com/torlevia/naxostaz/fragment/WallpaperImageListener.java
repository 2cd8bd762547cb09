/*
 * Receives image-loader callbacks for the wallpaper shown in WallpaperFragment. When a load
 * finishes, it stores the bitmap on the fragment and picks a target size from the device's
 * screen-size bucket and density. It stores that size and a scaled copy on the fragment for
 * SaveBitmapTask, then starts palette generation, which recolours the header and status bar. The
 * start and finish of a load are also forwarded to the fragment's listener when one is set.
 */
package com.torlevia.naxostaz.fragment;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.util.ScreenUtils;

final class WallpaperImageListener extends SimpleImageLoadingListener {
    final WallpaperFragment fragment;
    
    WallpaperImageListener(WallpaperFragment fragmentIn) {
        fragment = fragmentIn;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        if (fragment.listener != null) {
            fragment.listener.onImageLoadStarted();
        }
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The listener is told before the scaling below, so a listener that reads scaledBitmap
        // inside onImageLoaded still sees the previous one.
        if (fragment.listener != null) {
            fragment.listener.onImageLoaded();
        }
        
        // The four size pairs come from integer resources, so each can differ per resource
        // qualifier.
        int wallMaxWidth = fragment.context.getResources().getInteger(R.integer.wall_max_width);
		int wallMaxHeight = fragment.context.getResources().getInteger(R.integer.wall_max_height);
		int wallLargeWidth = fragment.context.getResources().getInteger(R.integer.wall_large_width);
		int wallLargeHeigh = fragment.context.getResources().getInteger(R.integer.wall_large_height);
		int wallMediumWidth = fragment.context.getResources().getInteger(R.integer.wall_medium_width);
		int wallMediumHeigh = fragment.context.getResources().getInteger(R.integer.wall_medium_height);
		int wallSmallWidth = fragment.context.getResources().getInteger(R.integer.wall_small_width);
		int wallSmallHeigh = fragment.context.getResources().getInteger(R.integer.wall_small_height);
		
		// The original bitmap is kept even when a scaled copy is made below.
		fragment.loadedBitmap = loadedImage;
		
		// Branches are tried in order and the first match wins; ScreenUtils is called again in
		// each test.
		if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("small") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("hdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("mdpi"))) {
			// Small screens at hdpi or mdpi get the small size, scaled down from the loaded image.
			fragment.wallHeight = wallSmallHeigh;
			fragment.wallWidth = wallSmallWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallSmallWidth, wallSmallHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("normal") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("hdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("mdpi"))) {
			// Normal screens at hdpi or mdpi also get the small size.
			fragment.wallHeight = wallSmallHeigh;
			fragment.wallWidth = wallSmallWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallSmallWidth, wallSmallHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("normal") && ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xhdpi")) {
			// For example, a normal-size xhdpi phone gets wall_medium_width by wall_medium_height,
			// and the loaded bitmap is passed through scaleBitmap to those dimensions.
			fragment.wallHeight = wallMediumHeigh;
			fragment.wallWidth = wallMediumWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallMediumWidth, wallMediumHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("normal") && ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxhdpi")) {
			fragment.wallHeight = wallLargeHeigh;
			fragment.wallWidth = wallLargeWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallLargeWidth, wallLargeHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("normal") && ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxxhdpi")) {
			// For the max size no scaling is done, and scaledBitmap is the loaded bitmap itself.
			fragment.wallHeight = wallMaxHeight;
			fragment.wallWidth = wallMaxWidth;
			fragment.scaledBitmap = fragment.loadedBitmap;
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("large") && ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("hdpi")) {
			// Large hdpi screens get the medium size.
			fragment.wallHeight = wallMediumHeigh;
			fragment.wallWidth = wallMediumWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallMediumWidth, wallMediumHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("large") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxhdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xhdpi"))) {
			// Large xhdpi and xxhdpi screens get the large size.
			fragment.wallHeight = wallLargeHeigh;
			fragment.wallWidth = wallLargeWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallLargeWidth, wallLargeHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("large") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxxhdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxhdpi"))) {
			// xxhdpi already matched the branch above, so for large screens only xxxhdpi reaches
			// this one.
			fragment.wallHeight = wallMaxHeight;
			fragment.wallWidth = wallMaxWidth;
			fragment.scaledBitmap = fragment.loadedBitmap;
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("xlarge") && ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("hdpi")) {
			fragment.wallHeight = wallMediumHeigh;
			fragment.wallWidth = wallMediumWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallMediumWidth, wallMediumHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("xlarge") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxhdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xhdpi"))) {
			// As with large screens, xlarge screens at xhdpi and xxhdpi get the large size.
			fragment.wallHeight = wallLargeHeigh;
			fragment.wallWidth = wallLargeWidth;
			fragment.scaledBitmap = WallpaperFragment.scaleBitmap(fragment.loadedBitmap, wallLargeWidth, wallLargeHeigh);
		}
		else if (ScreenUtils.getScreenSize(fragment.context).equalsIgnoreCase("xlarge") && (ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxxhdpi") || ScreenUtils.getDensity(fragment.context).equalsIgnoreCase("xxhdpi"))) {
			// For xlarge screens only xxxhdpi reaches here, since xxhdpi matched above.
			fragment.wallHeight = wallMaxHeight;
			fragment.wallWidth = wallMaxWidth;
			fragment.scaledBitmap = fragment.loadedBitmap;
		}
		else {
			// Any other pair, such as a small xhdpi screen or a normal ldpi one, falls back to the
			// max size, unscaled.
			fragment.wallHeight = wallMaxHeight;
			fragment.wallWidth = wallMaxWidth;
			fragment.scaledBitmap = fragment.loadedBitmap;		
		}
        
		// The palette is built from the full loaded image, not the scaled copy, and its result
		// arrives later through PalettePaletteListener.
		Palette.generateAsync(loadedImage, new PalettePaletteListener(this));
    }
}
