/*
 * Tests MainActivity navigation: the home buttons and drawer arrows, the action-bar items, Back
 * twice to exit, and every position of the left and right drawer lists. Most steps click something
 * and then call open, which returns "L" and/or "R" for each list on which drawerLayout.g is true
 * and then calls f on both lists. menu reads the same letters but leaves f uncalled, so state
 * carries into the next menu call. viewed returns the data of the next started activity when it is
 * ACTION_VIEW, and the whole intent otherwise, so a wrong action shows in the failure.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import braroza.ultimate.ios8.icons.theme.fragment.ScreenshotsFragment;
import braroza.ultimate.ios8.icons.theme.welcome.WelcomeBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void homeButtonsArrowsActionBarAndBackTwice() {
		MainActivity a = Host.startLicensed();
		open(a); // the first start of a new build opens the left drawer with the changelog

		click(a, R.id.button1);
		assertEquals(WelcomeBase.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// the navigation tour opens the left drawer, then the right, in turn
		assertEquals("L", click(a, R.id.button2));
		assertEquals("R", click(a, R.id.button2));
		assertEquals("L", click(a, R.id.button2));
		assertEquals("L", click(a, R.id.drawer_arrow_left));
		assertEquals("R", click(a, R.id.drawer_arrow_right));
		click(a, R.id.button3);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.oneplus.oneplusone.one.iconpack", viewed(a));
		click(a, R.id.button5);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.themes.newtheme", viewed(a));
		click(a, R.id.button4);
		assertTrue(Host.shown(a) instanceof ScreenshotsFragment);

		// the action-bar drawer item toggles the right drawer, the home toggle the left one
		assertEquals("R", menu(a, R.id.menu_item_drawer));
		// The second call on the same item yields "" because menu does not reset anything between
		// calls, so these pairs show a toggle.
		assertEquals("", menu(a, R.id.menu_item_drawer));
		assertEquals("L", menu(a, android.R.id.home));
		assertEquals("", menu(a, android.R.id.home));

		// Back: a toast first; after two seconds it counts as a first press again; a second press within them leaves
		a.onBackPressed();
		assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
		// Advances the main looper clock by 2000 ms so the first press's window has passed; the
		// next press again only shows the toast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		// This press comes without any looper advance after the previous one, so it falls inside
		// the window and finishes the activity.
		assertTrue(a.isFinishing());
	}

	@Test
	public void leftListPositionsOpenTheirScreens() {
		MainActivity a = Host.startLicensed();
		// Position 0 is the header and must not be selectable; the loops start at 1.
		assertFalse(a.leftDrawerList.getAdapter().isEnabled(0)); // the header
		// Entries are indexed by list position; null marks a position this loop skips.
		String[] screens = { null, "Home HomeFragment", "Apply LauncherCardsFragment", null, "Icons IconsFragment",
				"Request Icons IconRequestFragment", "Help HelpFragment" };
		for (int p = 1; p < screens.length; p++) {
			if (screens[p] == null)
				continue; // Wallpaper needs the wallpaper server: WallpaperTest covers it
			a.openLeftDrawer();
			Host.idle();
			// A right-list item is checked first, so the assertion below shows that a left tap
			// clears the other list (-1).
			a.rightDrawerList.setItemChecked(2, true);
			Host.tap(a.leftDrawerList, p);
			assertEquals(screens[p], a.getActionBar().getTitle() + " " + Host.shown(a).getClass().getSimpleName());
			// For example, tapping Icons must give "4 -1 ": left checked at 4, right unchecked,
			// and no drawer left open by the tap.
			assertEquals(p + " -1 ", a.leftDrawerList.getCheckedItemPosition() + " " + a.rightDrawerList.getCheckedItemPosition() + " " + open(a));
		}
	}

	@Test
	public void rightListPositionsOpenScreensOrLinks() {
		MainActivity a = Host.startLicensed();
		open(a);
		assertFalse(a.rightDrawerList.getAdapter().isEnabled(0)); // the header
		String[] screens = { null, "Contact ContactFragment", "About AboutFragment", "Settings SettingsFragment" };
		// Positions 1 to 3 open screens and 4 to 6 open links, so only these last three entries
		// are set.
		String[] links = { null, null, null, null, "Rate Theme market://details?id=" + a.getPackageName(),
				"More Themes https://play.google.com/store/apps/developer?id=Example Themes", "Comments https://example.com/comments" };
		for (int p = 1; p < links.length; p++) {
			a.openRightDrawer();
			Host.idle();
			Host.tap(a.rightDrawerList, p);
			String title = a.getActionBar().getTitle() + " ";
			// The expected value is the title followed by the fragment's simple name for screens,
			// or by the viewed URI for links.
			assertEquals(p < 4 ? screens[p] : links[p], title + (p < 4 ? Host.shown(a).getClass().getSimpleName() : viewed(a)));
			assertEquals(p + " -1 ", a.rightDrawerList.getCheckedItemPosition() + " " + a.leftDrawerList.getCheckedItemPosition() + " " + open(a));
		}
	}

	/** Clicks a view of the shown screen; returns the drawers then open ("L", "R"), and closes them. */
	private static String click(MainActivity a, int id) {
		a.findViewById(id).performClick();
		return open(a);
	}

	private static String menu(MainActivity a, int id) {
		a.onOptionsItemSelected(new RoboMenuItem(id));
		Host.idle();
		return (a.drawerLayout.g(a.leftDrawerList) ? "L" : "") + (a.drawerLayout.g(a.rightDrawerList) ? "R" : "");
	}

	private static String open(MainActivity a) {
		Host.idle();
		String open = "";
		for (ListView list : new ListView[] { a.leftDrawerList, a.rightDrawerList }) {
			if (a.drawerLayout.g(list))
				open += list == a.leftDrawerList ? "L" : "R";
			// f is called on both lists whatever g returned, so the next step starts from the same
			// state.
			a.drawerLayout.f(list);
		}
		return open;
	}

	private static String viewed(MainActivity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i.getAction().equals(Intent.ACTION_VIEW) ? i.getData().toString() : i.toString();
	}
}
