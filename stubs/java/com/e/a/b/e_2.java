// Stand-in for Universal Image Loader (shrunk): the display options builder, handing on to
// com.nostra13.universalimageloader.core.DisplayImageOptions.Builder.
package com.e.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
	public int b; // image for an empty URI
	public int c; // image on failure
	public boolean h; // cache in memory
	public boolean i; // cache on disk
	public boolean m; // consider EXIF
	private Bitmap.Config a = Bitmap.Config.ARGB_8888;

	public e_2 a(Bitmap.Config config) {
		a = config;
		return this;
	}

	public d_2 a() {
		return new d_2(new DisplayImageOptions.Builder().showImageForEmptyUri(b).showImageOnFail(c)
				.cacheInMemory(h).cacheOnDisk(i).considerExifParams(m).bitmapConfig(a).build());
	}
}
