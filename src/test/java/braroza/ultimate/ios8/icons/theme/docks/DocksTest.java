/*
 * Checks that the Docks list activity shows one row for each dock_pack entry that has a drawable,
 * in array order, with that drawable as the row background.
 */
package braroza.ultimate.ios8.icons.theme.docks;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import braroza.ultimate.ios8.icons.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocksTest {

	@Test
	public void showsEachDockWithADrawableSkipsTheOneWithout() {
		Docks docks = Robolectric.buildActivity(Docks.class).setup().get();
		ListView list = docks.getListView();
		ListAdapter adapter = list.getAdapter();
		// dock_pack: dock_glass, dock_dark, dock_coming_soon (no drawable), dock_light
		assertEquals(4, docks.getResources().getStringArray(R.array.dock_pack).length);
		int[] shown = {R.drawable.dock_glass, R.drawable.dock_dark, R.drawable.dock_light};
		// Four array entries with one lacking a drawable leave three rows; each row view is built
		// with no view to reuse, and its background must come from the matching resource id.
		assertEquals(shown.length, adapter.getCount());
		for (int i = 0; i < shown.length; i++) {
			ImageView row = (ImageView) adapter.getView(i, null, list);
			assertEquals(shown[i], shadowOf(row.getBackground()).getCreatedFromResId());
		}
	}
}
