/*
 * Handler for the picker dialog's cancel button; it calls the dialog's a(false) and notifies no
 * time listeners.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final MuzeiPickerDialog dialog;

    CancelClickListener(MuzeiPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.a(false);
    }
}
