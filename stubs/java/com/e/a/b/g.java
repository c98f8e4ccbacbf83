// Stand-in for Universal Image Loader (shrunk): the image loader, handing on to
// com.nostra13.universalimageloader.core.ImageLoader.
package com.e.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.e.a.b.a.f;
import com.e.a.b.a.h;
import com.e.a.b.a.m;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public final class g {
	private final ImageLoader a = ImageLoader.getInstance();

	public g(Context context) {
		// Synchronous loads read the disk cache that the shown images were written to.
		a.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).build()).build());
	}

	// Shows the image in the view; the listeners are called on the main thread.
	public void a(String url, ImageView view, d_2 options, final m listener, final f progress) {
		a.displayImage(url, view, options.a, new ImageLoadingListener() {
			public void onLoadingStarted(String uri, View v) {
				listener.a();
			}

			public void onLoadingFailed(String uri, View v, FailReason reason) {
				listener.b();
			}

			public void onLoadingComplete(String uri, View v, Bitmap bitmap) {
				listener.a(bitmap);
			}

			public void onLoadingCancelled(String uri, View v) {
				listener.b();
			}
		}, new ImageLoadingProgressListener() {
			public void onProgressUpdate(String uri, View v, int current, int total) {
				progress.a(current, total);
			}
		});
	}

	// Loads the image at about the given size on the calling thread; null when it fails.
	public Bitmap a(String url, h size) {
		return a.loadImageSync(url, new ImageSize(size.a, size.b));
	}
}
