package braroza.ultimate.ios8.icons.theme.util;

import android.app.Activity;
import android.content.Intent;

/* Class for restarting theme manager*/
public final class ThemeRestarter {

	public  static int theme;

	/**
	 * Activity to relaunch
	 * 
	 * @param activity
	 * @param theme
	 *            the theme we are going to set
	 */
	public static void restartWithTheme(Activity activity, int theme) {
		ThemeRestarter.theme = theme;
		// Finishes this activity and starts a new instance of the same class. The new instance
		// gets none of the original intent's extras.
		activity.finish();

		Intent startIntent = new Intent(activity, activity.getClass());

		activity.startActivity(startIntent);
	}
}
