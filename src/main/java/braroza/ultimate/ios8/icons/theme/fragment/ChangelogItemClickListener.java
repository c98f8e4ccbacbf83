/*
 * Handles clicks on the settings fragment's second list: every click is reported to ThemeApp's
 * tracker, and only the first row opens a ChangelogDialog.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;
import android.widget.AdapterView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.dialogs.ChangelogDialog;

import com.google.a.a.a.aq;

final class ChangelogItemClickListener implements AdapterView.OnItemClickListener {
	final SettingsFragment settingsFragment;

	ChangelogItemClickListener(final SettingsFragment settingsfragment) {
		this.settingsFragment = settingsfragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		// The event is sent before the position check, so taps on any row are counted even when
		// nothing opens.
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press",
						"changlog_dialog_from_settings").a());

        final android.support.v4.app.z fm = settingsFragment.B;
        switch (position) {
        case 0:

            // Shown under the tag "Dialog"; other positions fall through the switch and do
            // nothing.
            new ChangelogDialog().a(fm, "Dialog");
            break;
        }
	}

}
