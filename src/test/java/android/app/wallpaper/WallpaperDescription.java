package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which SDK 35's android-all
 * lacks; this empty class lets the shadow load, so WallpaperManager works in tests.
 */
public final class WallpaperDescription {
}
