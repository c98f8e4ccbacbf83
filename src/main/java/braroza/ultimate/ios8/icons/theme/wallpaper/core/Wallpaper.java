/*
 * A serializable record of one wallpaper's name, author, thumbnail URL and full URL, filled by
 * WallpaperParser.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import java.io.Serializable;

public final class Wallpaper implements Serializable {
    public String author;
    public String name;
    public String thumbUrl;
    public String url;

}
