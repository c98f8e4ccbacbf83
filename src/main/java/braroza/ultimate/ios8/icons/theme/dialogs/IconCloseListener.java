/*
 * Click handler for the icon preview's close button; each click calls a(false) on its IconDialog.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.view.View;

final class IconCloseListener implements View.OnClickListener {
    final IconDialog dialog;

    IconCloseListener(IconDialog iconDialog) {
        dialog = iconDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.a(false);
    }
}
