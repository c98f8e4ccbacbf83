/*
 * Handles the licence dialog's positive button in one of two modes fixed at construction: retry
 * re-runs the check without closing anything, otherwise the store page is tried and the activity
 * always finishes.
 */
package braroza.ultimate.ios8.icons.theme;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.ai;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.fragment.LicenseFragment;

/**
 * Positive button of the licence dialog. Retry runs the check again in a new LicenseFragment;
 * Buy opens this app's store page and closes the activity.
 */
final class LicenseDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	final boolean retry;

	LicenseDialogClickListener(MainActivity activity, boolean retry) {
		this.activity = activity;
		this.retry = retry;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (retry) {
			ai transaction = activity.fragmentManager.a();
			// An earlier fragment found under the tag is passed to the transaction before the new
			// one is added under the same tag.
			Fragment old = activity.fragmentManager.a("LicenseFrag");
			if (old != null)
				transaction.a(old);
			transaction.a(new LicenseFragment(), "LicenseFrag");
			transaction.b();
			// Returning here keeps the retry path from opening the store or finishing the
			// activity.
			return;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(activity, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
		}
		// Runs whether or not the store opened, so a missing store app still closes the activity
		// after the toast.
		activity.finish();
	}
}
