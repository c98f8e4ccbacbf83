/*
 * Set-button handler that reads hours, minutes and seconds from the dialog's picker. It reports
 * them through TimeSetListener.onTimeSet, then calls the dialog's a(false).
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.support.v4.app.Fragment;
import android.support.v4.app.s;
import android.view.View;

import java.util.Vector;

final class SetClickListener implements View.OnClickListener {

    final MuzeiPickerDialog dialog;

    SetClickListener(MuzeiPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every registered listener is notified first, in vector order.
        for (TimeSetListener listener : (Vector<TimeSetListener>) dialog.listeners) {
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        }
        s activity = dialog.C;
        Fragment targetFragment = dialog.r;
        // After the listeners, at most one more object is notified. C is notified if it implements
        // TimeSetListener; otherwise r is, so an object held in both is called only once.
        if (activity instanceof TimeSetListener) {
            TimeSetListener listener = (TimeSetListener)activity;
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        }
        else if (targetFragment instanceof TimeSetListener) {
            TimeSetListener listener = (TimeSetListener)targetFragment;
            listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(), dialog.picker.getSeconds());
        }
        // a(false) runs only after every callback has received the values.
        dialog.a(false);
    }
}
