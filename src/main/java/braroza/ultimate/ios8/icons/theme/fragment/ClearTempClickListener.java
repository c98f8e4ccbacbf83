/*
 * Empties the temp storage through ThemeApp on each tap and shows a toast, then hides the original
 * temp size label and reveals its replacement with the freshly measured size.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

final class ClearTempClickListener implements View.OnClickListener {
	final SettingsFragment settingsFragment;
	final TextView tempSizeText;
	final TextView updatedTempSizeText;

	ClearTempClickListener(final SettingsFragment settingsfragment,
			final TextView tempSizeText, final TextView updatedTempSizeText) {
		this.settingsFragment = settingsfragment;
		this.tempSizeText = tempSizeText;
		this.updatedTempSizeText = updatedTempSizeText;
	}

	@Override
	public final void onClick(final View view) {

		ThemeApp.clearTemp();
		Toast.makeText(settingsFragment.C, "Temp Cleared Successfully",
				Toast.LENGTH_SHORT).show();
		tempSizeText.setVisibility(View.GONE);
		updatedTempSizeText.setVisibility(View.VISIBLE);
		// Measured after clearTemp returns; for example, 0 remaining bytes shows as "0 B" through
		// formatSize's under-1000 branch.
		long size = ThemeApp.getTempSize();
		updatedTempSizeText.setText(SettingsFragment.formatSize(size));
	}

}
