/*
 * Tests the settings screen (right-drawer position 3) and the changelog dialog. It writes 1500
 * bytes to the cache dir and 2500 bytes under Themes/UltimateiOS8 on external storage, checks the
 * sizes shown and checks that both clear buttons delete the files, then reopens the changelog from
 * the theme list. For each of the four app themes, it picks the theme in the choice dialog and
 * checks the stored "app_theme" position and the restart intent. In the relaunched activity it
 * also checks the theme resource, the drawer icon shade and the window background.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.SettingsFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void sizesClearThemesAndChangelog() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The expected texts use decimal units: 1500 bytes shows as "1.5 kB" and 2500 bytes as
		// "2.5 kB".
		File cached = write(new File(app.getCacheDir(), "c"), 1500);
		File temp = write(new File(Environment.getExternalStorageDirectory(), "Themes/UltimateiOS8/w.jpg"), 2500);
		// Position 1 is stored before start, so the first theme dialog must open with item 1
		// checked.
		app.getSharedPreferences("app_theme", 0).edit().putInt("position", 1).commit();

		// versionCode 2 is above the stored (default 1) "Build Number": the changelog shows
		MainActivity activity = Host.startLicensed();
		assertChangelog();
		// Showing the changelog stores the current versionCode as "Build Number", in preferences
		// named by R.string.theme_title, so the next start skips the changelog.
		assertEquals(2, app.getSharedPreferences(app.getString(R.string.theme_title), 0).getInt("Build Number", 0));

		Host.tap(activity.rightDrawerList, 3);
		View settings = ((SettingsFragment) Host.shown(activity)).getView();
		assertEquals("Current Cache Size 1.5 kB", text(settings, R.id.cachetext));
		assertEquals("Current Temp Size 2.5 kB", text(settings, R.id.appdirectorytext));
		settings.findViewById(R.id.cachebutton).performClick();
		settings.findViewById(R.id.appdirectorybutton).performClick();
		assertFalse(cached.exists() || temp.exists());
		// After clearing, both updated labels read "0 B", and the original size label is hidden.
		assertEquals("0 B 0 B", text(settings, R.id.cachetextupdated) + " " + text(settings, R.id.appdirectorytextupdated));
		assertEquals(View.GONE, settings.findViewById(R.id.cachetext).getVisibility());

		Host.tap((ListView) settings.findViewById(R.id.listview_theme), 0);
		assertChangelog();

		// each theme: the dialog opens at the stored position, a choice stores it and restarts in it,
		// with the drawer icons of its shade
		int[] themes = { R.style.AppThemeTrans_ExtendedActionBar, R.style.AppThemeTransDark_ExtendedActionBar,
				R.style.AppTheme_Light, R.style.AppTheme };
		int[] layers = { R.color.window_light, R.color.window_dark };
		// The order 2, 3, 0, 1 starts away from the stored 1, so in each round the checked item is
		// the previous round's choice.
		for (int p : new int[] { 2, 3, 0, 1 }) {
			Host.tap(activity.rightDrawerList, 3);
			int stored = app.getSharedPreferences("app_theme", 0).getInt("position", -1);
			Host.tap((ListView) Host.shown(activity).getView().findViewById(R.id.listview_theme_app), 0);
			ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
			assertEquals(stored, choices.getCheckedItemPosition());
			Host.tap(choices, p);
			assertEquals(p, app.getSharedPreferences("app_theme", 0).getInt("position", -1));
			assertTrue(activity.isFinishing());
			Intent restart = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

			// The next activity is built from the restart intent, as a relaunch would be, and it
			// must read the stored position.
			activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
			Host.idle();
			assertEquals(themes[p], shadowOf(activity).callGetThemeResId().intValue());
			View row = activity.leftDrawerList.getAdapter().getView(1, null, activity.leftDrawerList);
			// Even positions (0 and 2) use the light drawer icons and odd positions use the dark
			// ones.
			assertEquals(p % 2 == 0 ? R.drawable.app_ic_slide_home_light : R.drawable.app_ic_slide_home_dark,
					shadowOf(((ImageView) row.findViewById(R.id.navmenuitem_icon)).getDrawable()).getCreatedFromResId());
			View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			// Positions 0 and 1 leave the decor view without a background, and the content's first
			// child paints window_light or window_dark instead.
			if (p < 2) {
				assertNull(activity.getWindow().getDecorView().getBackground());
				assertEquals(app.getColor(layers[p]), ((ColorDrawable) content.getBackground()).getColor());
			} else {
				assertTrue(activity.getWindow().getDecorView().getBackground() != null);
			}
		}
	}

	private static void assertChangelog() throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("1.1", ((TextView) dialog.findViewById(R.id.changelog)).getText().toString());
		GridView grid = (GridView) dialog.findViewById(R.id.icon_grid);
		// The grid's adapter arrives later, so this polls up to 200 times with 10 ms sleeps, about
		// two seconds, running the main looper each time.
		for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
			Thread.sleep(10);
			Host.idle();
		}
		// The grid must show one cell per entry in R.array.changelogicons.
		assertEquals(RuntimeEnvironment.getApplication().getResources().obtainTypedArray(R.array.changelogicons).length(), grid.getAdapter().getCount());
		dialog.findViewById(R.id.changelog_close).performClick();
		Host.idle();
		assertFalse(dialog.isShowing());
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static File write(File f, int bytes) throws Exception {
		// Creates Themes/UltimateiOS8 and any other missing parent folders before the file is
		// opened.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[bytes]);
		}
		return f;
	}
}
