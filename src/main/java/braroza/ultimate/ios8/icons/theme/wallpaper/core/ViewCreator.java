/*
 * WallpaperAdapter hands each item and drop-down view to this, passing the position, recycled
 * view, parent and inflater.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator {
    public abstract View createView(int position, View view, ViewGroup viewGroup, LayoutInflater inflater);
}
