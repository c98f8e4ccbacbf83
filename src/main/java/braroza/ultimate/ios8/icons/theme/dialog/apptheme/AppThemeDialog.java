/*
 * Builds a single-choice dialog over the fixed themes array; a tap passes the row index, 0 to 3,
 * straight through as the theme position.
 */
package braroza.ultimate.ios8.icons.theme.dialog.apptheme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.o;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.dialog.callback.NavigationListener;

/**
 * Single-choice list of the four app themes, with the stored "position" argument checked. A choice
 * goes to the activity's saveThemePosition, which stores it and restarts in that theme.
 */
public final class AppThemeDialog extends o implements DialogInterface.OnClickListener {
    // In ThemeManager's position order.
    private static final String[] themes = {"Translucent Light", "Translucent Dark", "Light", "Dark"};

    @Override
    public final Dialog b() {
        // The title comes from entry 0 of settings_theme_app, while the row labels come from the
        // themes array rather than from resources.
        return new AlertDialog.Builder(C)
                .setTitle(f().getStringArray(R.array.settings_theme_app)[0])
                .setSingleChoiceItems(themes, q.getInt("position"), this)
                .create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The host held in C must implement NavigationListener, or this cast throws
        // ClassCastException.
        NavigationListener listener = (NavigationListener) C;
        a(false);
        listener.saveThemePosition(which);
    }
}
