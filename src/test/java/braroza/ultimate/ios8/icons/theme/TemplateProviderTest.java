/*
 * Checks the template content provider through a Robolectric content resolver. A query on the
 * templates URI must list exactly the asset names under "templates", in the same order. Opening a
 * file URI must stream the same bytes as that asset, and an unknown file name must give null from
 * the provider.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateProviderTest {

	private static final String BASE = "content://braroza.ultimate.ios8.icons.theme.template/templates";

	@Test
	public void listsAFolderOpensAFileMissingOneIsNull() throws Exception {
		// the provider the manifest registers under its authority
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		List<String> rows = new ArrayList<String>();
		Cursor c = resolver.query(Uri.parse(BASE), null, null, null, null);
		// Moving to position -1 first makes the first moveToNext land on row 0; column 0 holds
		// each name, and the list keeps cursor order, so the equality check covers order as well
		// as content.
		for (c.moveToPosition(-1); c.moveToNext();) rows.add(c.getString(0));
		c.close();
		assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("templates")), rows);
		assertTrue(rows.contains("a.png"));

		AssetFileDescriptor fd = resolver.openAssetFileDescriptor(Uri.parse(BASE + "/a.png"), "r");
		assertArrayEquals(read(RuntimeEnvironment.getApplication().getAssets().open("templates/a.png")),
				read(fd.createInputStream()));
		// The provider object is taken from the client, so openAssetFile's null for a missing file
		// is checked exactly as the provider returns it, with no resolver handling in between.
		TemplateProvider provider = (TemplateProvider) resolver.acquireContentProviderClient(Uri.parse(BASE))
				.getLocalContentProvider();
		assertNull(provider.openAssetFile(Uri.parse(BASE + "/missing.png"), "r"));
	}

	private static byte[] read(InputStream in) throws Exception {
		// Sizes the buffer from available() and fills it with one read before closing, so both
		// sides of the byte comparison are read the same way.
		byte[] b = new byte[in.available()];
		in.read(b);
		in.close();
		return b;
	}
}
