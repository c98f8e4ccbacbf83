/*
 * Builds MatrixCursor results by scanning all six IconSections lists and matching each drawable's
 * entry name or id; each row carries the id, the name, the id again as icon, and a content URI
 * ending in the id.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Icon names and ids of the six sections as search-suggestion rows. An icon's name is its
 * drawable's name.
 */
public final class IconDatabase {
	static final String[] COLUMNS = {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};
	/**
	 * Static and set by the constructor, so one instance must exist before any query.
	 */
	static Context context;

	public IconDatabase(Context c) {
		context = c.getApplicationContext();
	}

	/** The row of one icon, already moved to it. */
	public static Cursor queryIcon(int resId) {
		Cursor cursor = query(null, resId);
		// With no matching icon the cursor has no rows.
		cursor.moveToFirst();
		return cursor;
	}

	/** Rows of the icons whose name holds text, or of the icon resId; each icon once. */
	static Cursor query(String text, int resId) {
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		HashSet<Integer> seen = new HashSet<Integer>();
		for (ArrayList section : IconSections.all()) {
			for (Object icon : section) {
				int id = ((Integer) icon).intValue();
				String name = context.getResources().getResourceEntryName(id);
				// seen.add runs only after a match, so an id listed in two sections yields one
				// row; text CAM lowercases to cam and matches every name containing it.
				if ((id == resId || (text != null && name.contains(text.toLowerCase()))) && seen.add(id)) {
					cursor.addRow(new Object[] {id, name, id,
							"content://" + IconSuggestionProvider.AUTHORITY + "/icon/" + id});
				}
			}
		}
		return cursor;
	}
}
