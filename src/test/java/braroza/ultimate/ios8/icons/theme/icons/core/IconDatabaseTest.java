/*
 * Checks IconDatabase's lookups, which return search-suggestion cursors. queryIcon finds an icon
 * by its drawable id, and query finds icons by text regardless of case. The content URI stored in
 * a suggestion's intent data, queried through the resolver, must return that same row. The
 * database is built once from the application context before the static queries run.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;

import braroza.ultimate.ios8.icons.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconDatabaseTest {

	@Test
	public void iconNameIsLookedUpByIdOrTextOncePerIcon() {
		new IconDatabase(RuntimeEnvironment.getApplication());
		// weather is in sections 1 and 6: one row
		assertEquals("weather|" + R.drawable.weather, rows(IconDatabase.queryIcon(R.drawable.weather)));
		// an icon of no section has no name (the grid then toasts instead of the dialog)
		assertEquals("", rows(IconDatabase.queryIcon(R.drawable.theme_icon)));
		// "CAL" in capitals matches both calculator and calendar, so the text match ignores case;
		// the two rows come back in this order.
		assertEquals("calculator|" + R.drawable.calculator + " calendar|" + R.drawable.calendar,
				rows(IconDatabase.query("CAL", 0)));
		// a chosen suggestion's data reads back its own row
		Cursor chosen = IconDatabase.query("calendar", 0);
		chosen.moveToFirst();
		Uri data = Uri.parse(chosen.getString(chosen.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
		assertEquals("calendar|" + R.drawable.calendar,
				rows(RuntimeEnvironment.getApplication().getContentResolver().query(data, null, null, null, null)));
	}

	/** Name|icon of each row. */
	private static String rows(Cursor c) {
		// Joins the rows as name|icon pairs separated by single spaces, giving "calculator|id
		// calendar|id" for two rows and "" for an empty cursor.
		StringBuilder sb = new StringBuilder();
		for (c.moveToPosition(-1); c.moveToNext(); ) {
			sb.append(sb.length() == 0 ? "" : " ").append(c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)))
					.append('|').append(c.getInt(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_ICON_1)));
		}
		return sb.toString();
	}
}
