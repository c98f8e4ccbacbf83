/*
 * The a(int, String) override turns the body into a JSONObject and passes WallpaperParser's list
 * to the listener; the status is ignored.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the fetched manifest with WallpaperParser and hands the categories to the listener. A
 * failed fetch is only logged, so the listener hears nothing.
 */
public final class ManifestCallback extends com.b.a.a.f {
	private final WallpaperManifestListener listener;

	public ManifestCallback(WallpaperManifestListener listener) {
		this.listener = listener;
	}

	@Override
	public void a(int status, String body) {
		try {
			listener.onWallpaperManifestLoaded(WallpaperParser.parse(new JSONObject(body)));
		} catch (JSONException e) {
			// Malformed JSON goes down the same logging path as an error, so the listener gets no
			// call.
			a(e);
		}
	}

	@Override
	public void a(Throwable error) {
		Log.w("ManifestCallback", "Wallpaper manifest not loaded", error);
	}
}
