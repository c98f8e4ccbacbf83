// Stand-in for android.app.wallpaper.WallpaperDescription (SDK 36), test class path only:
// Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures, so on SDK 35 the
// WallpaperManager class cannot load without it (robolectric issue #11520). Nothing uses it.
package android.app.wallpaper;

/**
 * Declares no members, so code calling the platform type's methods on it would not compile against
 * this class.
 */
public final class WallpaperDescription {
}
