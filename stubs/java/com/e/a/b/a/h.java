// Stand-in for Universal Image Loader (shrunk): a target image size (width, height).
package com.e.a.b.a;

public final class h {
	public final int a;
	public final int b;

	public h(int width, int height) {
		a = width;
		b = height;
	}
}
