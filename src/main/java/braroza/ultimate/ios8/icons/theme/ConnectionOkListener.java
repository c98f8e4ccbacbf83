/*
 * Dismisses the no-connection dialog on Okay, using only the dialog passed to onClick; the
 * activity argument is not kept.
 */
package braroza.ultimate.ios8.icons.theme;

import android.content.DialogInterface;

/**
 * "Okay" button of the no-connection dialog: closes the dialog.
 */
final class ConnectionOkListener implements DialogInterface.OnClickListener {
	ConnectionOkListener(MainActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
