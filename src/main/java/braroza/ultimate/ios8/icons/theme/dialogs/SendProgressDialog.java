/*
 * Shows a spinner-style ProgressDialog with a fixed message about getting icons ready to send.
 * setCancelable(false) and setCanceledOnTouchOutside(false) stop back-key and outside-touch
 * dismissal, and the dialog is kept in the public progressDialog field.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.o;

public final class SendProgressDialog extends o {
    public ProgressDialog progressDialog;

    @Override
    public final Dialog b() {
        progressDialog = new ProgressDialog(C);
        progressDialog.setMessage("Getting Icons Ready for Send");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
