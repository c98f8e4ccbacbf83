/*
 * Callback taking the chosen theme's index as AppThemeDialog passes it.
 */
package braroza.ultimate.ios8.icons.theme.dialog.callback;

/**
 * Implemented by the activity that stores the chosen app theme and restarts in it.
 */
public interface NavigationListener {
	void saveThemePosition(int position);
}
