/*
 * Exposes the app's bundled assets through content URIs. query lists the entries of the asset
 * folder named by the URI path, one per row in a single "string" column. openAssetFile opens an
 * asset file by the same path. Every write method does nothing.
 */
package braroza.ultimate.ios8.icons.theme;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class TemplateProvider extends ContentProvider {

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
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
	public boolean onCreate() {
		return false;
	}

	@Override
	public AssetFileDescriptor openAssetFile(final Uri uri, final String mode) {
		AssetFileDescriptor file = null;

		if (uri.getPathSegments().size() > 0) {
			try {
				// Dropping the leading slash maps /templates/a.png to the asset path
				// templates/a.png; any failure returns null.
				final String path = uri.getPath().substring(1);
				file = getContext().getAssets().openFd(path);
			} catch (Throwable e) {
			}
		}

		return file;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		MatrixCursor mc = new MatrixCursor(new String[] { "string" });

		try {
			// assets path root is same as uri folder
			final String path = uri.getPath().substring(1);

			// A failure while listing leaves only the rows added so far.
			for ( final String str : getContext().getAssets().list(path) ) {
				mc.newRow().add(str);
				mc.moveToNext();
			}
			mc.moveToFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mc;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

}
