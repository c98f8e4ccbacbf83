/*
 * Adds refresh and wallpaper-selection callbacks to the action bar's navigation listener.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.app.ActionBar;

public interface WallpaperListener extends ActionBar.OnNavigationListener {

    void onRefresh();
    void onWallpaperSelected(Wallpaper wallpaper);
}
