/*
 * Checks that AppFilter.loadAppFilter turns each ComponentInfo{package/class} in the raw appfilter
 * resource into a "package/class" string in its static component list, in file order. The list is
 * cleared first because it is static and would otherwise keep entries from an earlier load in the
 * same process.
 */
package braroza.ultimate.ios8.icons.theme.util;

import static org.junit.Assert.assertEquals;

import braroza.ultimate.ios8.icons.theme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppFilterTest {

	@Test
	public void eachItemComponentBecomesPackageSlashClass() {
		AppFilter.getComponentList().clear();
		AppFilter.loadAppFilter(RuntimeEnvironment.getApplication());

		String xml = new Scanner(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.appfilter), "UTF-8")
				.useDelimiter("\\A").next();
		List<String> expected = new ArrayList<String>();
		// The lazy pattern takes the text between "ComponentInfo{" and the next "}"; twelve items
		// are expected, the fourth being the camera launcher component.
		for (Matcher m = Pattern.compile("ComponentInfo\\{(.+?)\\}").matcher(xml); m.find();)
			expected.add(m.group(1));
		assertEquals(12, expected.size());
		assertEquals("com.android.camera2/com.android.camera.CameraLauncher", expected.get(3));
		assertEquals(expected, AppFilter.getComponentList());
	}
}
