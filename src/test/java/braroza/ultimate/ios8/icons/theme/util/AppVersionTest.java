/*
 * Runs AppVersion.checkNewBuild under Robolectric against one preferences file. It returns 0 and
 * stores the installed versionCode under "Build Number" only when that code is above the stored
 * number. Otherwise it returns 1 and leaves the stored value as it is, and that holds when the
 * package lookup fails too. Each step starts from the preferences the step before left behind, so
 * their order matters.
 */
package braroza.ultimate.ios8.icons.theme.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {

	@Test
	public void newBuildOnlyWhenVersionCodeIsAboveTheStoredNumber() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = app.getSharedPreferences("builds", 0);

		// nothing stored counts as 1, below versionCode 2: new, and 2 is stored
		assertEquals(0, AppVersion.checkNewBuild(app, prefs));
		assertEquals(2, prefs.getInt("Build Number", 0));
		// the same build again
		assertEquals(1, AppVersion.checkNewBuild(app, prefs));
		// a stored number above the installed one is left alone
		prefs.edit().putInt("Build Number", 5).commit();
		assertEquals(1, AppVersion.checkNewBuild(app, prefs));
		assertEquals(5, prefs.getInt("Build Number", 0));
		// a failed package lookup reads as version 0: no new build, nothing stored
		prefs.edit().clear().commit();
		// Wraps the app context but reports a package name that nothing is installed under, so
		// looking that package up fails.
		Context unknown = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "no.such.pkg";
			}
		};
		assertEquals(1, AppVersion.checkNewBuild(unknown, prefs));
		assertEquals(-1, prefs.getInt("Build Number", -1));
	}
}
