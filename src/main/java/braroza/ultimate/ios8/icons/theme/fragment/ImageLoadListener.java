/*
 * Connects the image loader to the fragment's WallpaperActionListener. A load start becomes
 * onImageLoadStarted and a successful load becomes onImageLoaded. A failed load calls nothing, so
 * the listener gets no finishing event for it. Each call is skipped once the fragment has cleared
 * its listener.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Forwards loader events to the fragment's listener.
 */
final class ImageLoadListener extends SimpleImageLoadingListener {

	final private WallpaperFullFragment fragment;

	ImageLoadListener(WallpaperFullFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		if (fragment.listener != null) {
			fragment.listener.onImageLoadStarted();
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {//successful
		if (fragment.listener != null) {
			fragment.listener.onImageLoaded();
		}
	}
}
