/*
 * Returns a chosen icon to whatever started the activity, as a decoded bitmap and as a shortcut
 * icon resource, then finishes the activity.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Hands a chosen icon back to the launcher that asked for it.
 */
public final class IconUtils {

	/** Result: the bitmap under "icon" and the resource as a shortcut icon resource. */
	public static void applyIcon(Activity activity, int resId) {
		Intent intent = new Intent();
		intent.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), resId));
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, resId));
		// Set before finish so the result goes back with the closing activity.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	public static void selectIcon(Context context, Integer resId) {
		// A context that is not an Activity throws ClassCastException, and a null resId throws
		// NullPointerException.
		applyIcon((Activity) context, resId.intValue());
	}
}
