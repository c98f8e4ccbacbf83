/*
 * Opens the store listing of the package named in the dialog's footer field, trying the market
 * scheme first and the Play web address when nothing handles it, then closes the dialog.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Get handler for LauncherDialog: opens the launcher's Play Store page (the web page when no
 * store app takes it) and closes the dialog.
 */
final class LauncherGetListener implements View.OnClickListener {
    final LauncherDialog dialog;

    LauncherGetListener(LauncherDialog launcherDialog) {
        dialog = launcherDialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialog.footer)));
        } catch (ActivityNotFoundException e) {
            // If no browser takes the web address either, this second call throws and the dialog
            // stays open.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.footer)));
        }
        dialog.a(false);
    }
}
