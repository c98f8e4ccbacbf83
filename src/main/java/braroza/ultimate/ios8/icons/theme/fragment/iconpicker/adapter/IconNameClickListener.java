/*
 * On a tap, looks up the icon's name through IconDatabase and builds an IconDialog from the id and
 * name. If reading the name or building the dialog throws, it shows a toast instead.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.app.SearchManager;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.dialogs.IconDialog;
import braroza.ultimate.ios8.icons.theme.icons.core.IconDatabase;

final class IconNameClickListener implements View.OnClickListener {
    final IconGridFragment fragment;
    final Integer iconId;

    IconNameClickListener(IconGridFragment fragment, Integer iconId) {
        this.fragment = fragment;
        this.iconId = iconId;
    }

    @Override
    public final void onClick(View view) {
        // The instance is not kept; the lookup goes through the static queryIcon.
        new IconDatabase(fragment.C);
        Cursor cursor = IconDatabase.queryIcon(iconId.intValue());
        try {
            String iconName = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
            IconDialog iconDialog = new IconDialog(this.iconId.intValue(), iconName);
            iconDialog.a(this.fragment.B, "Dialog");
            return;
        } catch (Exception e) {
            Toast.makeText(this.fragment.C, "No name for this icon!", Toast.LENGTH_SHORT).show();
        } finally {
            // This also runs after the return above, so the cursor is closed on both paths.
            cursor.close();
        }
    }
}
