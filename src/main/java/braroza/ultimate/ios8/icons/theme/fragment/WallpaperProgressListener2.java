package braroza.ultimate.ios8.icons.theme.fragment;

/**
 * Passes download progress as current of total to the listener, and drops it once the listener is
 * cleared.
 */
final class WallpaperProgressListener2 implements com.e.a.b.a.f {

	final private WallpaperFullFragment fragment;

	WallpaperProgressListener2(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(int current, int total) {
		if (fragment.listener != null) {
			fragment.listener.onLoadProgress(current, total);
		}
	}
}
