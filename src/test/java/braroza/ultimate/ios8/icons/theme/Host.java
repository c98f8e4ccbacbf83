/*
 * Shared test helpers: licensed marks the licence as checked in the preferences and builds
 * MainActivity through setup, and startLicensed also drains the main looper. tap and shown drive
 * and inspect the drawers and the content frame.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part in the tests: starts MainActivity behind a stored licence and runs the looper. */
final class Host {

	static MainActivity startLicensed(Intent intent) {
		MainActivity activity = licensed(intent).get();
		idle();
		return activity;
	}

	/** Its controller, for pausing or recreating the activity. */
	static ActivityController<MainActivity> licensed(Intent intent) {
		// Written with commit before the activity is built, so the flag is stored when its
		// onCreate runs.
		RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit()
				.putBoolean("license_check", true).commit();
		// setup runs create, start, post-create and resume, and makes the activity visible.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	static MainActivity startLicensed() {
		return startLicensed(new Intent(Intent.ACTION_MAIN));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps row position of a drawer list, as a user does. */
	static void tap(ListView list, int position) {
		// The row view comes fresh from the adapter, and position doubles as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	static Fragment shown(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}
}
