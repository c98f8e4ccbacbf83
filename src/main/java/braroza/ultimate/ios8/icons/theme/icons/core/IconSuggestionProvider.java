/*
 * Answers queries from IconDatabase: a path icon/N returns that single resource, and any other
 * path is a text search. Writes are refused, returning null or zero.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Search suggestions over the icon names (search_suggest_query[/text]) and single icons
 * (icon/RESID, the suggestions' intent data).
 */
public final class IconSuggestionProvider extends ContentProvider {
	public static final String AUTHORITY = "braroza.ultimate.ios8.icons.theme.icons";

	@Override
	public boolean onCreate() {
		// The object is dropped; only its construction matters, since query uses IconDatabase's
		// static method.
		new IconDatabase(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		List<String> path = uri.getPathSegments();
		if (path.size() > 1 && path.get(0).equals("icon")) {
			// A non-numeric id makes parseInt throw NumberFormatException out of query.
			return IconDatabase.query(null, Integer.parseInt(path.get(1)));
		}
		// Selection arguments win; with none, search_suggest_query/cal searches cal, and a
		// one-segment path searches the empty string.
		String text = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0]
				: path.size() > 1 ? path.get(1) : "";
		return IconDatabase.query(text, 0);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
