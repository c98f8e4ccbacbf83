/*
 * Builds the changelog dialog from the dialog_changelog layout and shows the version name from
 * AppVersion. When the changelogicons integer read through f() is 0, it also sizes an icon grid
 * from ScreenInfo's screen size and density names and hands the grid to an IconGridLoader;
 * otherwise the grid is hidden. The close button gets a ChangelogCloseListener bound to this
 * dialog. All of this happens in b(), which returns the AlertDialog built around the inflated
 * view.
 */
package braroza.ultimate.ios8.icons.theme.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.MainActivity;
import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.dialogs.tasks.IconGridLoader;
import braroza.ultimate.ios8.icons.theme.util.AppVersion;
import braroza.ultimate.ios8.icons.theme.util.ScreenInfo;

public final class ChangelogDialog extends o {
    public int iconSize;
    public Button closeButton;
    public IconGridLoader gridLoader;
    final String tag = "ChangelogDialog";
    /**
     * Read from the static MainActivity.activity once, when this object is constructed rather than
     * when b() runs, and used only for the ScreenInfo lookups.
     */
    private Activity activity = MainActivity.activity;
    private TextView changelogText;
    private GridView iconGrid;

    @Override
    public final Dialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(C);
        LayoutInflater inflater = C.getLayoutInflater();
        // Inflated without a parent view, then passed to the builder as the dialog's content.
        final View dialogview = inflater.inflate(R.layout.dialog_changelog, null, false);
        builder.setView(dialogview);

        // A value of 0 selects the grid variant; any other value shows only the version text and
        // sets the grid to GONE.
        if(f().getInteger(R.integer.changelogicons) == 0) {
            if (dialogview != null) {
                changelogText = (TextView) dialogview.findViewById(R.id.changelog);
                iconGrid = (GridView) dialogview.findViewById(R.id.icon_grid);
                closeButton = (Button) dialogview.findViewById(R.id.changelog_close);
            }
            // Grid column width in pixels, picked by screen size and density
            int iconSizeRes;
            // Branches are tested top to bottom and the first match wins; names compare
            // case-insensitively. Pairs not listed fall to 96, so small with xhdpi gives 96 and
            // large with mdpi gives 96, while normal with xxhdpi gives 144.
            if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("small")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
                iconSizeRes = 48;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
                iconSizeRes = 72;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
                iconSizeRes = 96;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi"))) {
                iconSizeRes = 144;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi"))) {
                iconSizeRes = 72;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
                iconSizeRes = 96;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi"))) {
                iconSizeRes = 96;
            } else if ((ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge")) &&
                    (ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
                iconSizeRes = 144;
            } else {
                iconSizeRes = 96;
            }

            iconSize = iconSizeRes;
            changelogText.setText(AppVersion.getVersionName(C));
            // The column count comes from the column_count_icon integer; with STRETCH_COLUMN_WIDTH
            // the grid spreads spare width over the columns, so iconSize is a base width rather
            // than a fixed one.
            iconGrid.setNumColumns(f().getInteger(R.integer.column_count_icon));
            iconGrid.setColumnWidth(iconSize);
            iconGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            // The loader gets the grid through its constructor and C through its public context
            // field, and both are set before execute() is called.
            gridLoader = new IconGridLoader(iconGrid);
            gridLoader.context = C;
            gridLoader.execute();
        } else {
            if (dialogview != null) {
                changelogText = (TextView) dialogview.findViewById(R.id.changelog);
                iconGrid = (GridView) dialogview.findViewById(R.id.icon_grid);
                closeButton = (Button) dialogview.findViewById(R.id.changelog_close);
            }
            // Only the grid is hidden; the text still gets the version name, and iconSize and
            // gridLoader keep their default values in this branch.
            iconGrid.setVisibility(View.GONE);
            changelogText.setText(AppVersion.getVersionName(C));
        }

        closeButton.setOnClickListener(new ChangelogCloseListener(this));
        return builder.create();
    }
}
