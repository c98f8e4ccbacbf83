/*
 * Handler that flips the stored connection setting between 0 and 1 and updates the label to match.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.R;

final class ConnectionToggleListener implements View.OnClickListener {
    final MuzeiSettings settings;

    ConnectionToggleListener(MuzeiSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        int connection = MuzeiConfig.getConnection(this.settings);
        // Value 0 becomes 1 with the all-connections label, and 1 becomes 0 with the Wi-Fi label.
        // Any other value is left as is, but updateSettings still runs.
        if (connection == 0) {
            this.settings.connectionText.setText(R.string.config_connection_all);
            MuzeiConfig.setConnection(this.settings, 1);
        } else if (connection == 1) {
            this.settings.connectionText.setText(R.string.config_connection_wifi);
            MuzeiConfig.setConnection(this.settings, 0);
        }
        this.settings.updateSettings();
    }
}
