/*
 * Maps the display density and the screen layout size of the given context to the names of Android
 * resource qualifiers.
 */
package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Class for finding out the device screen density and screen size
 */
public final class ScreenInfo {

	// Detect screen density
	public static String getDensityFolder(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		String densityFolder;
		// Thresholds are checked from the highest down, so e.g. density 2.625 falls to xhdpi and
		// 0.75 falls to ldpi.
		if (density >= 4.0) {
			densityFolder = "xxxhdpi";
		} else if (density >= 3.0) {
			densityFolder = "xxhdpi";
		} else if (density >= 2.0) {
			densityFolder = "xhdpi";
		} else if (density >= 1.5) {
			densityFolder = "hdpi";
		} else if (density >= 1.0) {
			densityFolder = "mdpi";
		} else {
			densityFolder = "ldpi";
		}

		return densityFolder;
	}

	public static String getScreenSizeName(Context context) {
		// Masking keeps only the size bits of screenLayout; any value outside the four cases, such
		// as an undefined size, yields "undefined".
		int screenSize = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;

		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			return "xlarge";
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			return "large";
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			return "normal";
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			return "small";
		}
		return "undefined";
	}

}
