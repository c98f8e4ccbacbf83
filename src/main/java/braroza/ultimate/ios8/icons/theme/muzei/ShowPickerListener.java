/*
 * Handler that creates a MuzeiPickerDialog with the BetterPickersDialogFragment style and hands it
 * to a transaction under the tag "hms_dialog". Before that, it passes any fragment already found
 * under that tag to the transaction. Its PickerConfig is freshly built, so the reference key is 0,
 * no target fragment is copied and the listener vector starts empty.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.support.v4.app.Fragment;
import android.support.v4.app.ai;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.R;

final class ShowPickerListener implements View.OnClickListener {
    final MuzeiSettings settings;

    ShowPickerListener(MuzeiSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        PickerConfig config = new PickerConfig();

        config.manager = settings.b_3;
        config.themeResId = R.style.BetterPickersDialogFragment;

        // themeResId was assigned just above, so only a null manager causes the early return.
        if (config.manager == null || config.themeResId == null) {
            //if NOT valid, do nothing.
            return;
        }

        ai transaction = config.manager.a();
        Fragment prev = config.manager.a("hms_dialog");

        if (prev != null) {
            transaction.a(prev);
        }
        transaction.a();

        MuzeiPickerDialog dialog = MuzeiPickerDialog.newInstance(config.referenceKey, config.themeResId);
        
        //Push targetFragment info.
        if (config.targetFragment != null) {
            dialog.r = config.targetFragment;
            dialog.t = 0;
        }

        // The dialog shares this Vector instance with config; it is not copied.
        dialog.listeners = config.listeners;

        //Add PickerDialog fragment to MuzeiSettings.
        dialog.h_3 = false;
        dialog.i = true;
        transaction.a(dialog, "hms_dialog");
        
        dialog.g = false;
        dialog.e_3 = transaction.b();
    }
}
