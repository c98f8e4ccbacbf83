// Stand-in for Universal Image Loader (shrunk): image loading listener, called on the main thread.
package com.e.a.b.a;

import android.graphics.Bitmap;

public abstract class m {
	// loading started
	public abstract void a();

	// loading failed or was cancelled
	public abstract void b();

	// loading done
	public abstract void a(Bitmap bitmap);
}
