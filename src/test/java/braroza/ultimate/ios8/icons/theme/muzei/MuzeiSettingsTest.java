/*
 * Drives the MuzeiSettings activity against the muzei_config preferences. The connection text
 * toggles between "Wi-Fi only" and "Any connection", storing 0 or 1 under "connection", and the
 * check box stores checked_option. The interval button opens a picker dialog under the tag
 * hms_dialog: Set stores the chosen time in milliseconds, and Cancel keeps the old value. The
 * finish button ends the activity. Showing and removing the dialog go through the fragment
 * manager, so the main looper is idled before each check.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.NumberPicker;

import braroza.ultimate.ios8.icons.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MuzeiSettingsTest {

	@Test
	public void togglesPicksIntervalAndFinishes() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("muzei_config", 0);
		// Seeding the preferences before the activity is built checks that the screen starts from
		// the stored connection and checked_option values.
		prefs.edit().putInt("connection", 1).putBoolean("checked_option", true).commit();
		MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class).setup().get();
		assertEquals("Any connection", settings.connectionText.getText().toString());
		assertTrue(settings.checkBox.isChecked());

		settings.connectionText.performClick();
		assertEquals("Wi-Fi only", settings.connectionText.getText().toString());
		assertEquals(0, prefs.getInt("connection", -1));
		settings.connectionText.performClick();
		assertEquals("Any connection", settings.connectionText.getText().toString());
		assertEquals(1, prefs.getInt("connection", -1));
		settings.checkBox.performClick();
		assertFalse(settings.checkBox.isChecked());
		assertFalse(prefs.getBoolean("checked_option", true));

		Button interval = (Button) settings.findViewById(R.id.muzei_interval);
		MuzeiPickerDialog dialog = open(settings, interval);
		Button set = (Button) dialog.getView().findViewById(R.id.set_button);
		assertFalse(set.isEnabled()); // nothing picked yet
		// The wheels at child positions 0, 2 and 4 are set to 1, 2 and 3; only after a pick does
		// Set become enabled.
		pick(dialog.picker, 0, 1);
		pick(dialog.picker, 2, 2);
		pick(dialog.picker, 4, 3);
		assertTrue(set.isEnabled());
		set.performClick();
		idle();
		// One hour, two minutes and three seconds give ((60 + 2) * 60 + 3) * 1000 = 3723000 ms,
		// and the button shows 01:02:03.
		assertEquals(((60 + 2) * 60 + 3) * 1000, prefs.getInt("interval", 0));
		assertEquals("01:02:03", interval.getText().toString());
		assertNull(settings.getFragmentManager().findFragmentByTag("hms_dialog"));

		// A second opening picks 5 on the first wheel and cancels, so the dialog goes away while
		// the stored time and its text stay 01:02:03.
		dialog = open(settings, interval);
		pick(dialog.picker, 0, 5);
		dialog.getView().findViewById(R.id.cancel_button).performClick();
		idle();
		assertNull(settings.getFragmentManager().findFragmentByTag("hms_dialog"));
		assertFalse(dialog.f.isShowing());
		assertEquals("01:02:03", interval.getText().toString());

		settings.findViewById(R.id.muzei_finish).performClick();
		assertTrue(settings.isFinishing());
	}

	private static MuzeiPickerDialog open(MuzeiSettings settings, Button interval) {
		// Idling after the click lets the dialog's fragment transaction commit, so the tag lookup
		// finds it.
		interval.performClick();
		idle();
		MuzeiPickerDialog dialog = (MuzeiPickerDialog) settings.getFragmentManager().findFragmentByTag("hms_dialog");
		assertTrue(dialog.f.isShowing());
		return dialog;
	}

	/** Turns wheel child of the picker to value, as a fling does. */
	private static void pick(MuzeiPicker picker, int child, int value) {
		NumberPicker wheel = (NumberPicker) picker.getChildAt(child);
		// setValue alone does not notify listeners, so the picker's onValueChange is called by
		// hand with the old and new values.
		int old = wheel.getValue();
		wheel.setValue(value);
		picker.onValueChange(wheel, old, value);
	}

	private static void idle() {
		// Runs every task already due on the main looper without advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
