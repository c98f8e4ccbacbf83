/*
 * Click handler for the changelog close button: each click calls a(false) on the ChangelogDialog
 * passed to its constructor.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.view.View;

final class ChangelogCloseListener implements View.OnClickListener {
    final ChangelogDialog dialog;

    ChangelogCloseListener(ChangelogDialog changelogDialog) {
        dialog = changelogDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.a(false);
    }
}
