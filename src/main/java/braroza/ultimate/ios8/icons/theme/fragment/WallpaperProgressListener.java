/*
 * Converts the image loader's byte counts into a 0–100 value on one row's progress bar.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class WallpaperProgressListener implements ImageLoadingProgressListener {

	final WallpaperFragment fragment;
	final WallpaperViewHolder holder;

	WallpaperProgressListener(final WallpaperFragment fragment, final WallpaperViewHolder holder) {
		this.fragment = fragment;
		this.holder = holder;
	}
    @Override
    public final void onProgressUpdate(final String imageUri, final View view, final int current, final int total) {
        // 100.0f makes the division floating-point, so 512 of 2048 gives 25 instead of truncating;
        // with a total of 0 the result is Infinity or NaN, which Math.round turns into
        // Integer.MAX_VALUE or 0.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
