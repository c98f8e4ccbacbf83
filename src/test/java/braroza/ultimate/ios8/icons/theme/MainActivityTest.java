package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import braroza.ultimate.ios8.icons.theme.fragment.HomeFragment;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startWithStoredLicenceShowsHomeAndBothDrawers() {
		MainActivity activity = Host.startLicensed();

		assertTrue(Host.shown(activity) instanceof HomeFragment);
		assertEquals("Header Home Apply Wallpaper Icons Request Icons Help", titles(activity.leftDrawerList.getAdapter()));
		assertEquals("Header Contact About Settings Rate Theme More Themes Comments", titles(activity.rightDrawerList.getAdapter()));
	}

	private static String titles(ListAdapter adapter) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			sb.append(i == 0 ? "" : " ").append(((NavItem) adapter.getItem(i)).getTitle());
		}
		return sb.toString();
	}
}
