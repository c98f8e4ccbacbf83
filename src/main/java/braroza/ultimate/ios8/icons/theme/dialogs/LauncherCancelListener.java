/*
 * Click handler for the launcher dialog's cancel button; each click calls a(false) on the
 * LauncherDialog it holds.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.view.View;

final class LauncherCancelListener implements View.OnClickListener {
    final LauncherDialog dialog;

    LauncherCancelListener(LauncherDialog launcherDialog) {
        dialog = launcherDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.a(false);
    }
}
