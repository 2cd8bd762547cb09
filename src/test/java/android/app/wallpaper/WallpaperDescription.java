/*
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, and on
 * SDK 35 WallpaperManager cannot load without it (robolectric/robolectric#11520).
 */
package android.app.wallpaper;

/**
 * Only the presence of this class matters, so it has no members.
 */
public final class WallpaperDescription {
}
