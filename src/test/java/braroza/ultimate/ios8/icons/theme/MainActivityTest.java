/*
 * Tests the start of MainActivity with and without a stored licence. With a licence, the home
 * screen shows, both drawer lists carry their fixed titles, and neither the "LicenseFrag" check
 * fragment nor a titled alert appears. Without one, the check runs and is refused, and dialog 0
 * offers Buy or Quit; a second start checks again, and Retry on dialog 1 replaces the check
 * fragment. licenceDialog asserts title, message and both buttons as one joined string, so a
 * mismatch shows all four at once.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;

import braroza.ultimate.ios8.icons.theme.fragment.HomeFragment;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startWithStoredLicenceShowsHomeAndBothDrawers() {
		MainActivity activity = Host.startLicensed();

		assertTrue(Host.shown(activity) instanceof HomeFragment);
		// titles joins every item with spaces, including the header row at position 0.
		assertEquals("Header Home Apply Wallpaper Icons Request Icons Help", titles(activity.leftDrawerList.getAdapter()));
		assertEquals("Header Contact About Settings Rate Theme More Themes Comments", titles(activity.rightDrawerList.getAdapter()));
		// no licence check: no check fragment, no unlicensed dialog
		assertNull(activity.getFragmentManager().findFragmentByTag("LicenseFrag"));
		// Any AlertDialog shown must have an empty title; the licence dialog has a title, so this
		// rules it out while allowing other dialogs.
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertTrue(!(d instanceof AlertDialog) || shadowOf((AlertDialog) d).getTitle().length() == 0);
	}

	@Test
	public void startWithoutLicenceChecksAndOffersBuyQuitOrRetry() {
		// The stand-in licence server refuses: dialog 0, Buy opens this package's store page and leaves.
		MainActivity first = start();
		assertTrue(first.getFragmentManager().findFragmentByTag("LicenseFrag") != null);
		AlertDialog buy = licenceDialog("This application is not licensed. Please buy it from the Play Store.", "Buy");
		click(buy, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " market://details?id=" + first.getPackageName(), store.getAction() + " " + store.getData());
		assertTrue(first.isFinishing());

		// The refusal is not stored as a licence: the next start checks again. Dialog 1 (what code 291
		// selects) retries: a new check, refused again; Quit leaves.
		MainActivity second = start();
		Object check = second.getFragmentManager().findFragmentByTag("LicenseFrag");
		// Removes the refusal dialog and shows dialog 1 by id, so the retry path is reached
		// without needing another answer from the server.
		second.removeDialog(0);
		second.showDialog(1);
		click(licenceDialog("Unable to validate the licence. Check the network connection and retry.", "Retry"), DialogInterface.BUTTON_POSITIVE);
		// The retry puts a new check fragment under the same tag, and assertNotSame proves the
		// instance was replaced.
		assertNotSame(check, second.getFragmentManager().findFragmentByTag("LicenseFrag"));
		// The repeated check is refused again, so the Buy/Quit dialog returns; the negative button
		// is Quit.
		click(licenceDialog("This application is not licensed. Please buy it from the Play Store.", "Buy"), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(second.isFinishing());
		// Quit finishes the activity without starting anything, unlike Buy.
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	private static MainActivity start() {
		// Started directly through Robolectric rather than Host.startLicensed, so the licence
		// check runs.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		Host.idle();
		return activity;
	}

	private static AlertDialog licenceDialog(String message, String positive) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("Application not licensed|" + message + "|" + positive + "|Quit", shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage()
				+ "|" + d.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "|" + d.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		return d;
	}

	private static void click(AlertDialog d, int button) {
		// Idles after the click so that work posted by the dialog's handler has run before the
		// caller asserts.
		d.getButton(button).performClick();
		Host.idle();
	}

	private static String titles(ListAdapter adapter) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			sb.append(i == 0 ? "" : " ").append(((NavItem) adapter.getItem(i)).getTitle());
		}
		return sb.toString();
	}
}
