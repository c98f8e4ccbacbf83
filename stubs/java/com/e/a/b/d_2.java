// Stand-in for Universal Image Loader (shrunk): built display options, wrapping
// com.nostra13.universalimageloader.core.DisplayImageOptions.
package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
	final DisplayImageOptions a;

	d_2(DisplayImageOptions options) {
		a = options;
	}
}
