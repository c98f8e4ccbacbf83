package braroza.ultimate.ios8.icons.theme.muzei;

import android.view.View;
import android.widget.CheckedTextView;

final class CheckedToggleListener implements View.OnClickListener {
    final MuzeiSettings settings;

    CheckedToggleListener(MuzeiSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        ((CheckedTextView) v).toggle();
        // The view is toggled before this call, so the check box is read after the state change.
        MuzeiConfig.setCheckedOption(this.settings, settings.checkBox.isChecked());
    }
}
