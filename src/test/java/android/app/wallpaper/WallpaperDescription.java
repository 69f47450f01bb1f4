package android.app.wallpaper;

/**
 * Test shim: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its method signatures, and the
 * SDK 35 framework jar the tests run on lacks it, so WallpaperManager would not load at all. Nothing uses it.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
