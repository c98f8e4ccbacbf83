/*
 * Clears the app cache when the button is tapped and confirms it with a toast, then swaps the
 * original size label for a second label that shows the size measured after clearing.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

final class ClearCacheClickListener implements View.OnClickListener {
	final SettingsFragment settingsFragment;
	final TextView sizeText;
	final TextView updatedSizeText;

	ClearCacheClickListener(final SettingsFragment settingsfragment,
			final TextView sizeText, final TextView updatedSizeText) {
		this.settingsFragment = settingsfragment;
		this.sizeText = sizeText;
		this.updatedSizeText = updatedSizeText;
	}

	@Override
	public final void onClick(final View view) {

		ThemeApp.clearCache(settingsFragment.C);
		Toast.makeText(settingsFragment.C, "Cache Cleared Successfully",
				Toast.LENGTH_SHORT).show();
		sizeText.setVisibility(View.GONE);
		updatedSizeText.setVisibility(View.VISIBLE);
		// Read only after clearCache, so the label shows what remains; the new text holds just the
		// formatted size, without the prefix SettingsFragment put on the first label.
		long size = ThemeApp.getCacheSize();
		updatedSizeText.setText(SettingsFragment.formatSize(size));
	}

}
