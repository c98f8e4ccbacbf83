/*
 * Robolectric tests for the right drawer's contact and about entries. Each test opens its entry
 * through Host as a user would, clicks buttons and checks the intents the activity started,
 * reading them back one by one from the shadow activity.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@Test
	public void contactMailsTheTypedMessageThenClearsAndItsLinksOpen() {
		// Position 1 opens the contact form.
		MainActivity a = open(1);
		EditText text = (EditText) a.findViewById(R.id.editText);
		text.setText("Icons are great");
		a.findViewById(R.id.button).performClick();
		// Checked before mail runs, so the clearing and the sending both come from one click.
		assertEquals("", text.getText().toString());
		assertEquals("Icons are great", mail(a));
		a.findViewById(R.id.button).performClick(); // an empty field still sends, with an empty body
		assertEquals("", mail(a));

		// Each id pairs with the address at the same index.
		links(a, new int[] { R.id.website, R.id.gplus, R.id.twitter, R.id.blog }, "https://example.com/themes",
				"https://example.com/community", "https://example.com/social", "https://example.com/blog");
	}

	@Test
	public void aboutLinksOpenTheirAddresses() {
		links(open(2), new int[] { R.id.visitbigdxblog, R.id.visitbigdxthemes, R.id.followbigdx, R.id.gplusbigdx },
				"http://exampledev.example/", "http://paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID",
				"http://www.twitter.com/exampledev", "https://plus.google.com/+ExampleDev/posts");
	}

	/** Opens the right drawer's entry at position, as a user does. */
	private static MainActivity open(int position) {
		MainActivity a = Host.startLicensed();
		// idle runs whatever opening the drawer posted before the row is tapped.
		a.openRightDrawer();
		Host.idle();
		Host.tap(a.rightDrawerList, position);
		return a;
	}

	/** The chooser started: checks it wraps a mail to the theme's address; returns its body. */
	private static String mail(MainActivity a) {
		// getNextStartedActivity removes the intent it returns, so each click's mail is read once
		// and the second send sees its own.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// Action and type are joined so that one failure message shows both.
		assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
		assertArrayEquals(new String[] { "themes@example.com" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Theme Support for Ultimate iOS8 Icons", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static void links(MainActivity a, int[] ids, String... addresses) {
		// ids drives the loop: extra addresses are ignored, and too few throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < ids.length; i++) {
			a.findViewById(ids[i]).performClick();
			Intent view = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW + " " + addresses[i], view.getAction() + " " + view.getData());
		}
	}
}
