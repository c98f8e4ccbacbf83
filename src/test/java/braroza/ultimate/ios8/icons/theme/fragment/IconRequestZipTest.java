/*
 * Checks IconRequestFragment.zipFolder. Every file under the source folder must be stored with
 * entry names that begin with the folder's own name, and an empty directory must add no entry. A
 * source folder that does not exist must return false and create no zip file.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconRequestZipTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void zipHoldsEveryFileUnderTheFolderNameAndAMissingFolderGivesNoZip() throws Exception {
		File files = tmp.newFolder("files");
		// The empty subfolder shows that directories without files produce no entry, since only
		// two entries are expected.
		new File(files, "sub/empty").mkdirs();
		Files.write(new File(files, "a.png").toPath(), "A".getBytes());
		Files.write(new File(files, "sub/b.xml").toPath(), "BB".getBytes());
		File zip = new File(tmp.getRoot(), "dev-5.0.zip");

		assertTrue(IconRequestFragment.zipFolder(files.getPath(), zip.getPath()));
		List<String> entries = new ArrayList<String>();
		try (ZipFile z = new ZipFile(zip)) {
			for (ZipEntry e : Collections.list(z.entries()))
				entries.add(e.getName() + "=" + new Scanner(z.getInputStream(e)).useDelimiter("\\A").next());
		}
		// Entry order inside the zip is not pinned, so the name=content strings are sorted before
		// comparing; each content is read whole with the \A delimiter.
		Collections.sort(entries);
		assertEquals("[files/a.png=A, files/sub/b.xml=BB]", entries.toString());

		File none = new File(tmp.getRoot(), "none.zip");
		// Points at a folder that was never created; the result is false and none.zip must not
		// exist afterwards.
		assertFalse(IconRequestFragment.zipFolder(new File(tmp.getRoot(), "missing").getPath(), none.getPath()));
		assertFalse(none.exists());
	}
}
