/*
 * Builds a dialog from the dialog_launcher layout that shows an app's icon, a header line and a
 * question about opening that app's Play Store page. The get button gets a LauncherGetListener and
 * the cancel button gets a LauncherCancelListener, each bound to this dialog.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.MainActivity;
import braroza.ultimate.ios8.icons.theme.R;

public final class LauncherDialog extends o {
    final String tag = "LauncherDialog";
    public int iconResId;
    public String appName;
    public String header;
    public String footer;

    public ImageView launcherIcon;
    public TextView headerText;
    public TextView detailsText;
    public Button getButton;
    public Button cancelButton;

    public Activity activity;


    /**
     * Fills activity from the static MainActivity.activity and leaves the other fields at their
     * defaults.
     */
    public LauncherDialog() {
        activity = MainActivity.activity;
    }

    /**
     * Stores the icon resource id, app name, header and footer given by the caller.
     */
    public LauncherDialog(int iconId, String name, String header, String footer) {
        iconResId = iconId;
        appName = name;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Dialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(C);
        LayoutInflater inflater = C.getLayoutInflater();
        final View dialogview = inflater.inflate(R.layout.dialog_launcher, null, false);
        builder.setView(dialogview);

        if (dialogview != null) {
            launcherIcon = (ImageView) dialogview.findViewById(R.id.launcher_icon);
            headerText = (TextView) dialogview.findViewById(R.id.launcher_header);
            detailsText = (TextView) dialogview.findViewById(R.id.launcher_details);
            getButton = (Button) dialogview.findViewById(R.id.launcher_get);
            cancelButton = (Button) dialogview.findViewById(R.id.launcher_cancel);
        }
        headerText.setText(header);
        // appName is inserted into a fixed question, so a name Foo gives "Do you want to visit the
        // Foo Play Store Page?"
        detailsText.setText("Do you want to visit the " + appName + " Play Store Page?");
        launcherIcon.setImageResource(iconResId);
        getButton.setOnClickListener(new LauncherGetListener(this));
        cancelButton.setOnClickListener(new LauncherCancelListener(this));
        return builder.create();
    }
}
