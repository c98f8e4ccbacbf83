/*
 * Checks whether a package is installed by asking the PackageManager for its info; a
 * NameNotFoundException means it is not installed.
 */
package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Class for checking if a {@link Package} is installed.
 * 
 */
public final class PackageUtils {

	public static boolean isPackageInstalled(String pkgName, Context context) {
		// Stores the context so the one-argument overload can use it, which means this overload
		// has to run first.
		PackageUtils.context = context;
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			try {
				pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}
		// Also reached when no PackageManager is available, so that case counts as installed.
		return true;
	}

	public static Context context;
	
	public static String defaultName;

	public static boolean isPackageInstalled(String pkgName) {
		// uses the context stored by isPackageInstalled(String, Context)
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			try {
				pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}
		return true;
	}
}
