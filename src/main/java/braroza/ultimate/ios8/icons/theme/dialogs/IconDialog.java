/*
 * Builds a dialog that previews one icon: the dialog_icon layout gets the stored icon name as its
 * text and the stored drawable resource as its image. In b() the preview's edge length is chosen
 * from ScreenInfo's screen size and density names and written into the ImageView's layout params,
 * making the preview square. The close button gets an IconCloseListener bound to this dialog. The
 * icon id and name come from the two-argument constructor.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.MainActivity;
import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.util.ScreenInfo;

public final class IconDialog extends o {
    public ImageView iconImage;
    public int iconResId;
    public String iconName;
    public int iconSize;
    public Button closeButton;
    final String tag = "ChangelogDialog";
    /**
     * Read from the static MainActivity.activity when this object is constructed; used only for
     * the ScreenInfo lookups.
     */
    private Activity activity = MainActivity.activity;
    private TextView nameText;

    /**
     * Leaves iconResId at 0 and iconName null.
     */
    public IconDialog() {
    }

    @SuppressLint("ValidFragment")
    public IconDialog(int iconId, String name) {
        iconResId = iconId;
        iconName = name;
    }

    @Override
    public final Dialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(C);
        LayoutInflater inflater = C.getLayoutInflater();
        final View dialogview = inflater.inflate(R.layout.dialog_icon, null, false);
        builder.setView(dialogview);

        if (dialogview != null) {
            nameText = (TextView) dialogview.findViewById(R.id.icon_name);
            iconImage = (ImageView) dialogview.findViewById(R.id.icon);
            closeButton = (Button) dialogview.findViewById(R.id.icon_close);
        }

        // Preview size in pixels, picked by screen size and density
        int iconSizeRes;
        // The first matching branch wins and names compare case-insensitively; unlisted pairs get
        // 300. For example, normal with xxhdpi gives 300, xlarge with xhdpi gives 450, and large
        // with mdpi falls through to 300.
        if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("small")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
            iconSizeRes = 100;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
            iconSizeRes = 150;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
            iconSizeRes = 200;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi"))) {
            iconSizeRes = 300;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi"))) {
            iconSizeRes = 250;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
            iconSizeRes = 400;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi"))) {
            iconSizeRes = 300;
        } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge")) &&
                (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
            iconSizeRes = 450;
        } else {
            iconSizeRes = 300;
        }

        iconSize = iconSizeRes;
        nameText.setText(iconName);
        iconImage.setImageResource(iconResId);

        // Width and height are both set to iconSize, making a square preview, and setLayoutParams
        // is then called so the changed params take effect on the view.
        ViewGroup.LayoutParams params = iconImage.getLayoutParams();
        params.height = iconSize;
        params.width = iconSize;
        iconImage.setLayoutParams(params);

        closeButton.setOnClickListener(new IconCloseListener(this));
        return builder.create();
    }
}
