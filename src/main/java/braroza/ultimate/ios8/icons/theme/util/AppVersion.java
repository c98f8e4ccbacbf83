/*
 * Reads this app's own package entry to detect a newer build and to get the version name.
 * checkNewBuild saves the newer build number so that later calls treat it as current.
 */
package braroza.ultimate.ios8.icons.theme.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Class for checking new build.
 */
public final class AppVersion extends Activity {

	private static Context appContext;

	/**
	 * Returns 0 when the installed versionCode is above the stored "Build Number" (default 1), and
	 * 1 otherwise; e.g. stored 3 and installed 4 gives 0 and stores 4, and a repeat call then
	 * gives 1.
	 */
	public static int checkNewBuild(Context context, SharedPreferences prefs) {
		appContext = context;

		int result = 0;
		int oldVersion = prefs.getInt("Build Number", 1);
		// Get the package info of the current build
		int newVersion = 0;
		PackageManager pm = appContext.getPackageManager();
		if (pm != null) {
			PackageInfo pinfo = null;
			try {
				pinfo = pm.getPackageInfo(appContext.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// A failed lookup leaves newVersion at 0, so the method returns 1 and stores nothing.
			if (pinfo != null) {
				newVersion = pinfo.versionCode;
			}
		}
		if (newVersion > oldVersion) {
			result = 0;

			// save the new build number to the preferences
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Build Number", newVersion);
			editor.commit();
		} else {
			// if it is the same build, we do nothing
			result = 1;
		}

		return result;
	}

	/**
	 * Returns null when no package manager or package info is available.
	 */
	public static String getVersionName(Context context) {
		String versionName = null;
		appContext = context;
		PackageManager pm = appContext.getPackageManager();
		if (pm != null) {
			PackageInfo pinfo = null;
			try {
				pinfo = pm.getPackageInfo(appContext.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (pinfo != null) {
				versionName = pinfo.versionName;
			}
		}
		return versionName;
	}

}
