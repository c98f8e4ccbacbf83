/*
 * Wires each control to a listener object that is given this activity, then shows the stored
 * values. onTimeSet converts the picked time to milliseconds, stores it and redraws from
 * MuzeiConfig, so the screen shows what was saved.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.os.Bundle;
import android.support.v4.app.s;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

/**
 * Muzei settings screen: the connection toggle, the checked option, the interval (picked in
 * MuzeiPickerDialog, which reports back through onTimeSet) and a finish button. Every change is
 * stored in MuzeiConfig at once.
 */
public class MuzeiSettings extends s implements TimeSetListener {
    TextView connectionText;
    CheckedTextView checkBox;
    private Button intervalButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muzei_settings);
        connectionText = (TextView) findViewById(R.id.muzei_connection);
        checkBox = (CheckedTextView) findViewById(R.id.muzei_checked);
        intervalButton = (Button) findViewById(R.id.muzei_interval);
        connectionText.setOnClickListener(new ConnectionToggleListener(this));
        checkBox.setOnClickListener(new CheckedToggleListener(this));
        intervalButton.setOnClickListener(new ShowPickerListener(this));
        findViewById(R.id.muzei_finish).setOnClickListener(new FinishClickListener(this));
        // Called last, after all three views are found, because updateSettings writes to each of
        // them.
        updateSettings();
    }

    /**
     * Shows the stored settings; the interval as hh:mm:ss.
     */
    void updateSettings() {
        connectionText.setText(MuzeiConfig.getConnection(this) == 1 ? R.string.config_connection_all : R.string.config_connection_wifi);
        checkBox.setChecked(MuzeiConfig.getCheckedOption(this));
        // Example: 3,723,000 ms gives 3723 s, shown from 1, 2 and 3 for hours, minutes and
        // seconds.
        int seconds = MuzeiConfig.getInterval(this) / 1000;
        intervalButton.setText(NumberFormatter.formatTwoDigits(seconds / 3600) + ":"
                + NumberFormatter.formatTwoDigits(seconds / 60 % 60) + ":" + NumberFormatter.formatTwoDigits(seconds % 60));
    }

    @Override
    public void onTimeSet(int hour, int minute, int second) {
        // Example: 1:02:03 gives (62 × 60 + 3) × 1000 = 3,723,000 ms.
        MuzeiConfig.setInterval(this, ((hour * 60 + minute) * 60 + second) * 1000);
        // Re-reads the stored value rather than using the arguments.
        updateSettings();
    }
}
