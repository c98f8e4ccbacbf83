/*
 * Pins SettingsFragment.formatSize. Values below 1000, negatives included, print as whole bytes.
 * Larger values divide by powers of 1000 and print one decimal with kB, MB, GB and so on.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

	@Test
	public void formatSizeUsesThousandsAndUnitPrefixes() {
		assertEquals("0 B", SettingsFragment.formatSize(0));
		assertEquals("999 B", SettingsFragment.formatSize(999));
		assertEquals("-5 B", SettingsFragment.formatSize(-5));
		assertEquals("1.0 kB", SettingsFragment.formatSize(1000));
		assertEquals("1.5 kB", SettingsFragment.formatSize(1500));
		assertEquals("1.0 MB", SettingsFragment.formatSize(1000000));
		assertEquals("2.5 MB", SettingsFragment.formatSize(2500000));
		assertEquals("1.0 GB", SettingsFragment.formatSize(1000000000L));
		// Long.MAX_VALUE is about 9.22 times ten to the eighteenth, so it lands in the exabyte
		// range and prints as 9.2 EB.
		assertEquals("9.2 EB", SettingsFragment.formatSize(Long.MAX_VALUE));
	}
}
