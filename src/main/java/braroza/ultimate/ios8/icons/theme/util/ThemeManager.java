/*
 * Reads the saved theme position from the private "app_theme" preferences and turns it into an
 * Activity theme, a ThemeRestarter.theme value, a set of icon name strings and a text color. Both
 * applyTheme and getThemeColor read the position again on each call and store it in themePosition.
 * Positions 0 and 2 use the _light icon names, and 1 and 3 use the _dark ones.
 */
package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;
import android.content.SharedPreferences;

import braroza.ultimate.ios8.icons.theme.R;

/* Class for updating/applying theme manager*/
public final class ThemeManager {

	public static int themePosition = 0;

	/**
	 * Defaults to 0 when no "position" has been saved.
	 */
	public static int readThemePosition(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"app_theme", Context.MODE_PRIVATE);
		return prefs.getInt("position", 0);
	}

	/**
	 * The icon name fields are written only by applyTheme and stay null until it runs with a
	 * position from 0 to 3.
	 */
	public static String iconApply;

	public static String iconWallpaper;

	public static String iconIcons;

	public static String iconRequest;

	public static String iconContact;

	public static String iconAbout;

	public static String iconHelp;

	public static String iconRate;

	public static String iconMore;

	public static String iconComments;

	public static String iconHome;

	public static String iconSettings;

	/**
	 * Context.setTheme applies to views inflated afterwards, so this needs to run before the
	 * caller builds its layout. A position outside 0 to 3 matches no branch and leaves the theme
	 * and every field unchanged.
	 */
	public static void applyTheme(Context context) {

		themePosition = readThemePosition(context);

		if (themePosition == 0) {

			context.setTheme(R.style.AppThemeTrans_ExtendedActionBar);
			// ThemeRestarter.theme keeps a shared static copy of the chosen theme number for other
			// code to read.
			ThemeRestarter.theme = 0;

			iconHome = "app_ic_slide_home_light";
			iconAbout = "app_ic_slide_about_light";
			iconApply = "app_ic_slide_apply_light";
			iconComments = "app_ic_slide_comments_light";
			iconContact = "app_ic_slide_contact_light";
			iconHelp = "app_ic_slide_help_light";
			iconIcons = "app_ic_slide_icons_light";
			iconMore = "app_ic_slide_more_light";
			iconRate = "app_ic_slide_rate_light";
			iconRequest = "app_ic_slide_request_light";
			iconSettings = "app_ic_slide_settings_light";
			iconWallpaper = "app_ic_slide_wallpaper_light";

		}

		if (themePosition == 1) {

			context.setTheme(R.style.AppThemeTransDark_ExtendedActionBar);
			ThemeRestarter.theme = 1;

			iconHome = "app_ic_slide_home_dark";
			iconAbout = "app_ic_slide_about_dark";
			iconApply = "app_ic_slide_apply_dark";
			iconComments = "app_ic_slide_comments_dark";
			iconContact = "app_ic_slide_contact_dark";
			iconHelp = "app_ic_slide_help_dark";
			iconIcons = "app_ic_slide_icons_dark";
			iconMore = "app_ic_slide_more_dark";
			iconRate = "app_ic_slide_rate_dark";
			iconRequest = "app_ic_slide_request_dark";
			iconSettings = "app_ic_slide_settings_dark";
			iconWallpaper = "app_ic_slide_wallpaper_dark";

		}

		// Position 2 sets ThemeRestarter.theme to 3 and position 3 sets it to 2, so for these two
		// the value differs from the position.
		if (themePosition == 2) {

			context.setTheme(R.style.AppTheme_Light);
			ThemeRestarter.theme = 3;

			iconHome = "app_ic_slide_home_light";
			iconAbout = "app_ic_slide_about_light";
			iconApply = "app_ic_slide_apply_light";
			iconComments = "app_ic_slide_comments_light";
			iconContact = "app_ic_slide_contact_light";
			iconHelp = "app_ic_slide_help_light";
			iconIcons = "app_ic_slide_icons_light";
			iconMore = "app_ic_slide_more_light";
			iconRate = "app_ic_slide_rate_light";
			iconRequest = "app_ic_slide_request_light";
			iconSettings = "app_ic_slide_settings_light";
			iconWallpaper = "app_ic_slide_wallpaper_light";
		}

		if (themePosition == 3) {

			context.setTheme(R.style.AppTheme);
			ThemeRestarter.theme = 2;

			iconHome = "app_ic_slide_home_dark";
			iconAbout = "app_ic_slide_about_dark";
			iconApply = "app_ic_slide_apply_dark";
			iconComments = "app_ic_slide_comments_dark";
			iconContact = "app_ic_slide_contact_dark";
			iconHelp = "app_ic_slide_help_dark";
			iconIcons = "app_ic_slide_icons_dark";
			iconMore = "app_ic_slide_more_dark";
			iconRate = "app_ic_slide_rate_dark";
			iconRequest = "app_ic_slide_request_dark";
			iconSettings = "app_ic_slide_settings_dark";
			iconWallpaper = "app_ic_slide_wallpaper_dark";

		}
	}

	/**
	 * Position 2 is the only one that resolves to black; 0, 1, 3 and any other value give white.
	 */
	public static int getThemeColor(Context context) {
		int color;

		themePosition = readThemePosition(context);

		switch (themePosition) {
		case 0:
			color = context.getResources().getColor(R.color.white);
			break;
		case 1:
			color = context.getResources().getColor(R.color.white);
			break;
		case 2:
			color = context.getResources().getColor(R.color.black);
			break;
		case 3:
			color = context.getResources().getColor(R.color.white);
			break;

		default:
			color = context.getResources().getColor(R.color.white);
			break;
		}
		return color;
	}
}
