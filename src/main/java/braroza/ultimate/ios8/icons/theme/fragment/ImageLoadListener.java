package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;

/**
 * Forwards loader events to the fragment's listener.
 */
final class ImageLoadListener extends com.e.a.b.a.m {

	final private WallpaperFullFragment fragment;

	ImageLoadListener(WallpaperFullFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void a() {
		if (fragment.listener != null) {
			fragment.listener.onImageLoadStarted();
		}
	}

	@Override
	public void b() {
	}

	@Override
	public void a(Bitmap loadedImage) {//successful
		if (fragment.listener != null) {
			fragment.listener.onImageLoaded();
		}
	}
}
