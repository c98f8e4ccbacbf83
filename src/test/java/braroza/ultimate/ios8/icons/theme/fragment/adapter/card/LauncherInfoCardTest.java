/*
 * Checks the ten expandable text rows that LauncherInfoCard builds for each supported launcher.
 * Every visible row must show the expected string resource, and the tenth row must be hidden when
 * the launcher has no note. ROWS is compact: the launcher name, then the string names for rows 3,
 * 7, 9 and 10. The other six rows use the same strings for every launcher.
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter.card;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherInfoCardTest {

	/** Name, then the launcher's own rows 3, 7, 9 and 10 (string names; "-" = hidden). */
	private static final String[] ROWS = {
			"adw useadw_dock useadw_folder useadw_icons useadw_icons_note",
			"apex useapex_dock useapex_folder useapex_icons -",
			"go usego_dock use_change_na usego_icons -",
			"nova usenova_dock usenova_folder usenova_icons -",
			"action use_change_na use_change_na useaction_icons useaction_icons_note",
			"tsf use_change_na usetsf_folder usetsf_icons -",
			"next use_change_na use_change_na usenext_icons usenext_icons_note",
			"smart use_change_na use_change_na usesmart_icons -",
			"atom use_change_na use_change_na useatom_icons -",
			"solo use_change_na use_change_na usesolo_icons -",
			"aviate use_change_na use_change_na useaviate_icons -",
			"inspire useinspire_dock useinspire_folder useinspire_icons useinspire_icons_note",
			"kklauncher use_change_na use_change_na usekklauncher_icons -",
			"ninelauncher use_change_na use_change_na usenine_icons -",
			"lucid use_change_na use_change_na uselucid_icons -" };

	@Test
	public void eachLauncherShowsItsStepsAndHidesTheTenthRowWithoutANote() {
		Context context = RuntimeEnvironment.getApplication();
		for (String line : ROWS) {
			String[] p = line.split(" ");
			// Position i holds the string expected in row i+1: rows 1, 2, 4, 5, 6 and 8 are
			// shared, and p[1] to p[4] fill rows 3, 7, 9 and 10. For apex, row 3 expects
			// useapex_dock and row 10 must be hidden.
			String[] names = { "use", "use_change_dock", p[1], "use_change_wallpaper", "use_change_wallpaper2",
					"use_change_folder", p[2], "use_change_icons", p[3], p[4] };
			View area = new LauncherInfoCard(context, p[0]).a(context, new FrameLayout(context));
			for (int i = 0; i < 10; i++) {
				// Row ids expand_text1 to expand_text10 are resolved by name; a hidden row reads
				// as "-" whatever text it holds, so it matches a "-" entry.
				TextView row = (TextView) area.findViewById(id(context, "expand_text" + (i + 1), "id"));
				String shown = row.getVisibility() == View.VISIBLE ? row.getText().toString() : "-";
				String expected = names[i].equals("-") ? "-" : context.getString(id(context, names[i], "string"));
				assertEquals(p[0] + " row " + (i + 1), expected, shown);
			}
		}
	}

	private static int id(Context context, String name, String type) {
		// Resolves a resource id by its name and type in the app's own package.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
