package braroza.ultimate.ios8.icons.theme.util.settings;

/**
 * State flags of the wallpaper screens, shared by the activity and its fragments.
 */
public final class SettingsFlags {

	public static boolean getStartedForWallpaper() {
		return startedForWallpaper;
	}

	public static void setStartedForWallpaper(boolean startedForWallpaper) {
		SettingsFlags.startedForWallpaper = startedForWallpaper;
	}

	public static boolean getWallpaperOpen() {
		return wallpaperOpen;
	}

	public static void setWallpaperOpen(boolean wallpaperOpen) {
		SettingsFlags.wallpaperOpen = wallpaperOpen;
	}

	public static boolean getManifestLoaded() {
		return manifestLoaded;
	}

	public static void setManifestLoaded(boolean manifestLoaded) {
		SettingsFlags.manifestLoaded = manifestLoaded;
	}

	public static boolean getWallpaperRequestServed() {
		return wallpaperRequestServed;
	}

	public static void setWallpaperRequestServed(boolean wallpaperRequestServed) {
		SettingsFlags.wallpaperRequestServed = wallpaperRequestServed;
	}

	/**
	 * These flags are plain statics and are never persisted. A new process starts with
	 * wallpaperRequestServed true and the others false.
	 */
	public static boolean startedForWallpaper;

	public static boolean wallpaperOpen;

	public static boolean manifestLoaded = false;

	public static boolean wallpaperRequestServed = true;

}
