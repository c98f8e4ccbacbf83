/*
 * TwoWayGridView calls it with the adapter position; BaseWallpaperFragment implements it.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core.ui;

/**
 * Gets the position of a tapped grid item.
 */
public interface GridListener {
	void onItemClick(int position);
}
