/*
 * ManifestCallback calls it once for each parsed manifest, passing WallpaperParser's raw list.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import java.util.ArrayList;

/**
 * Gets the categories parsed from the wallpaper manifest, on the main thread.
 */
public interface WallpaperManifestListener {
	void onWallpaperManifestLoaded(ArrayList list);
}
