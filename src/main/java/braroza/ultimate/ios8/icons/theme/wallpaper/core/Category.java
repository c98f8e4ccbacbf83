/*
 * A serializable named group of Wallpaper entries, built by WallpaperParser.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class Category implements Serializable {
	public ArrayList wallpapers;
	public String name;
}
