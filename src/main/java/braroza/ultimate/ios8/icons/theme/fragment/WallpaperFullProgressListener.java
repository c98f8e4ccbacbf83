/*
 * Forwards each progress callback from the image loader to the fragment's current listener,
 * ignoring the image URI and view.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Passes download progress as current of total to the listener, and drops it once the listener is
 * cleared.
 */
final class WallpaperFullProgressListener implements ImageLoadingProgressListener {

	final private WallpaperFullFragment fragment;

	WallpaperFullProgressListener(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The listener is read anew on every update, so clearing it stops forwarding without
		// removing this object.
		if (fragment.listener != null) {
			fragment.listener.onLoadProgress(current, total);
		}
	}
}
