/*
 * Finishes the activity held since construction when the licence dialog's Quit button is pressed,
 * whatever dialog or button index arrives.
 */
package braroza.ultimate.ios8.icons.theme;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Quit button of the licence dialog: closes the activity.
 */
final class QuitClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	QuitClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
