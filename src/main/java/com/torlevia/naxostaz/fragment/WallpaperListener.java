/*
 * Callbacks through which WallpaperFragment's load, download, save and timeout helpers report
 * their progress; each helper checks the fragment's listener for null before calling it.
 */
package com.torlevia.naxostaz.fragment;

import java.io.File;
import java.util.List;

public interface WallpaperListener
{
    public void updateProgress(final int current, final int total);
    
    public void onFileReady(final File file);
    
    public void onImagesSaved(final List uris);
    
    public void onSaveStarted();
    
    public void onDownloadStarted();
    
    public void onTimeout();
    
    public void onImageLoadStarted();
    
    public void onImageLoaded();
}
