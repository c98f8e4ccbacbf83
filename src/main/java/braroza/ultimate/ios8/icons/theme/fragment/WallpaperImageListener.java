/*
 * Drives one row's progress bar from image load events: the bar is reset to 0 and shown when a
 * load starts, and hidden again when the load completes or fails.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class WallpaperImageListener extends SimpleImageLoadingListener {


	final WallpaperFragment fragment;
	final WallpaperViewHolder holder;

	WallpaperImageListener(final WallpaperFragment fragment, final WallpaperViewHolder holder) {
		this.fragment = fragment;
		this.holder = holder;
	}

    @Override
    public final void onLoadingStarted(final String imageUri, final View view) {
        // Resetting to 0 clears any progress left from the previous image when the row is reused.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
        // The bar is hidden on failure as well as on success, so a failed load does not leave it
        // showing.
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        holder.progressBar.setVisibility(View.GONE);

    }
}
