/*
 * Shows a spinner-style ProgressDialog with a fixed wallpaper-crop message that neither the back
 * key nor an outside touch can dismiss; b() keeps it in the public progressDialog field before
 * returning it.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.o;

public final class CropProgressDialog extends o {
    public ProgressDialog progressDialog;

    @Override
    public final Dialog b() {
        progressDialog = new ProgressDialog(C);
        progressDialog.setMessage("Getting Wallpaper Ready for Crop");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
