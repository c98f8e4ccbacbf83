/*
 * Finishes the held activity when the licence dialog is cancelled rather than answered by one of
 * its buttons.
 */
package braroza.ultimate.ios8.icons.theme;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling the licence dialog closes the activity, as Quit does.
 */
final class LicenseCancelListener implements DialogInterface.OnCancelListener {
	/**
	 * Kept from construction so onCancel can finish it.
	 */
	final Activity activity;

	LicenseCancelListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
