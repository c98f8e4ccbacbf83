/*
 * Sets only the data Uri; the component and the extras that CropImageActivity reads must be added
 * to intent.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * The intent for CropImageActivity; its data is the image to crop.
 */
public final class CropIntentBuilder {
	public final Intent intent = new Intent();

	public CropIntentBuilder(Uri input) {
		intent.setData(input);
	}
}
