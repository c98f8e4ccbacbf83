/*
 * Adds no behaviour to ImageView; the two constructors cover creation in code and inflation from a
 * layout, which needs the AttributeSet one.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a full wallpaper or a screenshot, fitted to the view.
 */
public class PhotoView extends ImageView {
	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
