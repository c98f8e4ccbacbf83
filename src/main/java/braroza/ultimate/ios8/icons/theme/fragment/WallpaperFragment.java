/*
 * Shows wallpaper thumbnails from a serialized list stored under WallpaperFrag_data and forwards a
 * tapped wallpaper to the hosting activity. The image options built in a(Bundle) are shared by
 * every row. createView reuses row views through WallpaperViewHolder and hands each row's holder
 * to a WallpaperImageListener and a WallpaperProgressListener, so load progress shows on that row.
 * onItemClick sets a flag in SettingsFlags and then calls the WallpaperListener captured in
 * a(Activity).
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.util.settings.SettingsFlags;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.BaseWallpaperFragment;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Wallpaper;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.google.a.a.a.aq;

import java.util.ArrayList;

public final class WallpaperFragment extends BaseWallpaperFragment {

	private final String screenName = "WallpaperFrag";

    /**
     * Raw list of Wallpaper objects; each element is cast to Wallpaper where it is read.
     */
    private ArrayList wallpapers;
    DisplayImageOptions imageOptions;

    /**
     * Stays null unless the activity passed to a(Activity) implements WallpaperListener.
     */
    private WallpaperListener callback;

	@Override
    public final void a(final Bundle savedInstanceState) {
        super.a(savedInstanceState);
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // The same placeholder drawable is used for a missing URI and for a failed load.
        builder.showImageForEmptyUri(braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_wallpaper_item_image);
        builder.showImageOnFail(braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_wallpaper_item_image);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // Caching is turned on both in memory and on disk, EXIF data is considered when decoding,
        // and bitmaps use the full-colour ARGB_8888 format.
        imageOptions = builder.bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }
    
    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);
                i();
        // When the stored list is missing or empty the method returns early, so setWallpapers is
        // only called with a non-empty list.
        wallpapers = (ArrayList) q.getSerializable("WallpaperFrag_data");

        if (wallpapers == null || wallpapers.isEmpty())
            return;

        super.setWallpapers(wallpapers);
    }
    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b()
                .a("&cd", screenName).a());
    }
    @Override
    public final void a(final Activity activity) {
        super.a(activity);
        if (activity instanceof WallpaperListener)
            this.callback = (WallpaperListener) activity;
    }
	@Override
	public final View createView(final int position, final View convertView,
			final ViewGroup container, final LayoutInflater inflater) {
        WallpaperViewHolder wallpaperViewHolder;
        View itemView = convertView;
        // A new row is inflated only when there is no view to reuse, and its holder is stored as
        // the tag so later reuse skips the findViewById lookups.
        if (itemView == null) {
            itemView = inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_wallpaper, container, false);
            wallpaperViewHolder = new WallpaperViewHolder();
            if (itemView != null) {
            	wallpaperViewHolder.thumb = (ImageView) itemView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.wp_thumb);
            	wallpaperViewHolder.progressBar = (ProgressBar) itemView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.progress);
                itemView.setTag(wallpaperViewHolder);
            }
        } else
        	wallpaperViewHolder = (WallpaperViewHolder) itemView.getTag();
        final Wallpaper wallpaper = (Wallpaper) wallpapers.get(position);
		// Both listeners receive this row's holder, so the progress bar that fills and hides is
		// the one in this row.
		ThemeApp.getImageLoader().displayImage(wallpaper.thumbUrl, wallpaperViewHolder.thumb,
				imageOptions, new WallpaperImageListener(this, wallpaperViewHolder),
				new WallpaperProgressListener(this, wallpaperViewHolder));
		return itemView;
	}

    @Override
    public final boolean onItemLongClick(final AdapterView<?> adapterView, final View view,
            int itemPosition, long itemId) {
        // Returning false leaves the long click unconsumed.
        return false;
    }


    @Override
    public final void onItemClick(int position) {
        // The flag is set before the callback, so it is already true when the listener handles the
        // selection.
        SettingsFlags.setWallpaperOpen(true);
        callback.onWallpaperSelected((Wallpaper) wallpapers.get(position));
    }
}
