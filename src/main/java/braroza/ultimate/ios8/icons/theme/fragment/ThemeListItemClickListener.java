/*
 * Handles clicks on the settings fragment's first list: each click is reported to ThemeApp's
 * tracker, and the first row opens an AppThemeDialog preselected with the saved theme position.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.dialog.apptheme.AppThemeDialog;

import com.google.a.a.a.aq;

final class ThemeListItemClickListener implements AdapterView.OnItemClickListener {
	final SettingsFragment settingsFragment;

	ThemeListItemClickListener(final SettingsFragment settingsfragment) {
		this.settingsFragment = settingsfragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {

		ThemeApp.getTracker().a(aq.a("ui_action", "button_press",
                        "change_app_theme").a());

		switch (position) {
		case 0:

            final android.support.v4.app.z fm = settingsFragment.B;

            final AppThemeDialog appThemeRadioDialog = new AppThemeDialog();
            final Bundle bundle = new Bundle();
            // The saved choice is read from the app_theme preferences, defaults to 0 when nothing
            // is stored, and is passed in the bundle under "position".
            bundle.putInt("position", settingsFragment.C.getSharedPreferences(
                    "app_theme", Context.MODE_PRIVATE)
                    .getInt("position", 0));
            // The bundle is handed over before the dialog is shown below.
            appThemeRadioDialog.e(bundle);

            // Shown under the tag app_theme_radio; rows other than 0 do nothing.
            appThemeRadioDialog.a(fm, "app_theme_radio");

			break;
		}
	}

}
