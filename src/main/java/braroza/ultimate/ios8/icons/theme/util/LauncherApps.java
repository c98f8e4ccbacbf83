package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects installed launcher activities that appfilter does not list. AppFilter.loadAppFilter
 * must run first, otherwise every launcher activity is collected.
 */
public final class LauncherApps {

	/**
	 * Apps list to hold the installed applications which have main intent
	 * -filter
	 */
	final static ArrayList launchableApps = new ArrayList();

	/**
	 * Load apps from Intent.CATEGORY_LAUNCHER activities
	 * 
	 * @param context
	 */
	public static void loadLaunchableApps(final Context context) {

		/**
		 * The component list parsed from appfilter.xml in our AppFilter class
		 */
		final List componentList = AppFilter.getComponentList();

		final PackageManager packageManager = context.getPackageManager();
		/**
		 * Reading the package name and class name of apps using main Intent
		 * filter
		 */
		final Intent mainIntent = new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER);
		final List<ResolveInfo> launchables = packageManager
				.queryIntentActivities(mainIntent, 0);

		if (launchables != null && !launchables.isEmpty()) {
			IconRequestItem iconRequestItem;
			// Any exception ends the whole loop, keeping the apps gathered so far.
			try {
				for (final ResolveInfo resolveInfo : launchables) {

					// Built in the same "package/activity" form as AppFilter's entries, so
					// contains() matches exact strings.
					String componentName = resolveInfo.activityInfo.packageName
							+ "/"
							+ resolveInfo.activityInfo.name;

					if (componentList.contains(componentName)) {
						continue;
					}
					final String appName = resolveInfo.loadLabel(packageManager)
							.toString();
					final String packageName = resolveInfo.activityInfo.packageName;
					final String activityName = resolveInfo.activityInfo.name;

					// Uses the application icon, not the activity's own icon.
					Drawable icon = packageManager.getApplicationIcon(packageName);

					iconRequestItem = new IconRequestItem(appName, packageName, activityName, icon, false);

					launchableApps.add(iconRequestItem);
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Method for getting the apps list
	 */
	public static ArrayList getLaunchableApps() {
		return launchableApps;
	}
}
