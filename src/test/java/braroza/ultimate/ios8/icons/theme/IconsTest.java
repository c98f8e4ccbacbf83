/*
 * Robolectric tests of the icon screen, opened from left-drawer position 4. Its seven pager pages
 * must hold exactly the six IconSections lists and then IconCatalog.docks. In plain mode a tap on
 * an icon opens a name dialog; in pick mode the tap returns the icon to the caller and finishes
 * the activity. Pick mode is kept in static flags (IconPickerFlags.enabled, FragmentState.active,
 * PickerOptions.reloadRequired) that outlive each activity, so plainProcess clears them before
 * every test and between loop rounds. The helpers drive the pager, read adapters, query the search
 * provider and check the result intent.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.IconsFragment;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.PickerOptions;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.FragmentState;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.IconPickerFlags;
import braroza.ultimate.ios8.icons.theme.icons.core.IconCatalog;
import braroza.ultimate.ios8.icons.theme.icons.core.IconSections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {

	/**
	 * Launcher action that starts the activity in pick mode; pickThen uses it for every pick case.
	 */
	private static final String PICK = "org.adw.launcher.icons.ACTION_PICK_ICON";

	@Before
	public void plainProcess() {
		// Static flags persist across tests in the same process; without this reset, a pick mode
		// left on by an earlier test would turn plain taps into returned results.
		IconPickerFlags.enabled = false;
		FragmentState.active = false;
	}

	@Test
	public void pagesNamesSearchAndPickReturnTheIcon() throws Exception {
		MainActivity activity = Host.startLicensed();
		Host.tap(activity.leftDrawerList, 4);
		IconsFragment icons = (IconsFragment) Host.shown(activity);
		// The list at index i must match page i; index 6 is the docks page, which tapIcon clicks
		// through a different view id.
		List<ArrayList> sections = Arrays.asList(IconSections.section1, IconSections.section2, IconSections.section3,
				IconSections.section4, IconSections.section5, IconSections.section6, IconCatalog.docks);
		for (int i = 0; i < 7; i++) {
			assertFalse(sections.get(i).isEmpty());
			// The comparison is ordered and uses every adapter item, so the page may not filter,
			// reorder or pad its list.
			assertEquals(sections.get(i), items(page(icons, i)));
		}

		tapIcon(icons, 0);
		// Page 0's first icon is section1's first entry, which the dialog must name "weather".
		assertEquals("weather", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.icon_name)).getText());

		// "wea" is a prefix, so the provider must match partial names, and weather must come
		// first.
		Cursor rows = suggest(activity, "wea");
		assertTrue(rows.moveToFirst());
		assertEquals("weather", rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		// Builds the intent the search UI would send for this row from its
		// SUGGEST_COLUMN_INTENT_DATA column.
		Intent chosen = new Intent(Intent.ACTION_VIEW,
				Uri.parse(rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA))));
		activity.onNewIntent(chosen);
		// Outside pick mode the chosen suggestion only shows a toast, and the activity stays open.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\"Select Picture\""));
		assertFalse(activity.isFinishing());

		// The section lists hold resource ids boxed as Integer.
		int weather = ((Integer) IconSections.section1.get(0)).intValue();
		// All three pick routes must return the same kind of result: a search suggestion, a tap on
		// page 0, and a tap on the docks page (6).
		assertReturned(weather, pickThen(-1, chosen));
		assertReturned(weather, pickThen(0, null));
		assertReturned(((Integer) IconCatalog.docks.get(0)).intValue(), pickThen(6, null));
	}

	@Test
	public void launcherActionsPickOtherStartsBrowse() {
		for (String action : new String[] { PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, "com.novalauncher.THEME" }) {
			// Each start sets the flags, so they are cleared again before every action is tried.
			plainProcess();
			MainActivity activity = Host.startLicensed(new Intent(action));
			assertTrue(action, Host.shown(activity) instanceof IconsFragment);
			// Even though the user never tapped the drawer, it must show Icons (position 4)
			// checked.
			assertEquals(4, activity.leftDrawerList.getCheckedItemPosition());
			assertTrue(IconPickerFlags.enabled && FragmentState.active);
		}
		plainProcess();
		// The flags are cleared only once before this loop, so the second round also proves that
		// the first round left them off.
		for (String action : new String[] { Intent.ACTION_MAIN, Intent.ACTION_SEARCH }) {
			MainActivity activity = Host.startLicensed(new Intent(action));
			Host.tap(activity.leftDrawerList, 4);
			assertFalse(IconPickerFlags.enabled || FragmentState.active);
			tapIcon((IconsFragment) Host.shown(activity), 0);
			// In plain mode a tap must not finish the activity; it must show the name dialog
			// instead.
			assertFalse(activity.isFinishing());
			assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.icon_name));
		}
	}

	@Test
	public void reloadedAndRecreatedPagesWork() {
		// a reload rebuilds the shown page, which then takes up the pick mode set meanwhile
		ActivityController<MainActivity> controller = licensedController();
		// These flags are set after the fragment is built, so only the reload can make the page
		// use pick mode.
		IconPickerFlags.enabled = true;
		PickerOptions.reloadRequired = true;
		controller.pause().resume();
		// Seeing reloadRequired cleared proves that pause and resume ran the reload.
		assertFalse(PickerOptions.reloadRequired);
		tapIcon((IconsFragment) Host.shown(controller.get()), 0);
		assertReturned(((Integer) IconSections.section1.get(0)).intValue(), controller.get());

		// Recreating exercises saved-state restore; the idle lets the pager rebuild its pages
		// before page 0 is read.
		MainActivity again = licensedController().recreate().get();
		Host.idle();
		assertEquals(IconSections.section1, items(page((IconsFragment) Host.shown(again), 0)));
	}

	/**
	 * Starts with ACTION_MAIN and opens Icons, returning the controller so tests can drive
	 * lifecycle calls.
	 */
	private static ActivityController<MainActivity> licensedController() {
		ActivityController<MainActivity> controller = Host.licensed(new Intent(Intent.ACTION_MAIN));
		Host.tap(controller.get().leftDrawerList, 4);
		return controller;
	}

	/** Starts as a launcher's pick, then taps the first icon of page (or sends the chosen suggestion). */
	private static MainActivity pickThen(int page, Intent chosen) {
		MainActivity activity = Host.startLicensed(new Intent(PICK));
		if (chosen != null) activity.onNewIntent(chosen);
		else tapIcon((IconsFragment) Host.shown(activity), page);
		return activity;
	}

	private static void assertReturned(int icon, MainActivity activity) {
		// The result contract is RESULT_OK, an "icon" extra, a ShortcutIconResource naming the
		// same resource, and then finishing.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertNotNull(result.getParcelableExtra("icon"));
		Intent.ShortcutIconResource res = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// getResourceName gives the full package:type/entry name, so the returned name must
		// identify the same resource id.
		assertEquals(activity.getResources().getResourceName(icon), res.resourceName);
		assertTrue(activity.isFinishing());
	}

	private static AdapterView page(IconsFragment icons, int i) {
		icons.pager.setCurrentItem(i);
		Host.idle();
		// Takes the first child of the pager's first child as the page's AdapterView, so this
		// helper depends on that layout after idle.
		return (AdapterView) ((android.view.ViewGroup) icons.pager.getChildAt(0)).getChildAt(0);
	}

	private static List items(AdapterView page) {
		List list = new ArrayList();
		// Reads through the adapter rather than the visible views, so items below the screen edge
		// are counted too.
		for (int j = 0; j < page.getAdapter().getCount(); j++) list.add(page.getAdapter().getItem(j));
		return list;
	}

	/** Taps the first icon of page i: a grid cell's overlay, or a dock's image. */
	private static void tapIcon(IconsFragment icons, int i) {
		AdapterView page = page(icons, i);
		// Cell 0 is built fresh from the adapter, so the click works even if the page has not been
		// laid out.
		android.view.View cell = page.getAdapter().getView(0, null, page);
		// The docks page (6) has no overlay, so its image is clicked instead.
		cell.findViewById(i == 6 ? R.id.wp_thumb : R.id.overlay).performClick();
		Host.idle();
	}

	/** Suggestions for typed text, asked the way SearchManager asks the searchable's provider. */
	private static Cursor suggest(Activity activity, String text) throws Exception {
		XmlResourceParser xml = activity.getResources().getXml(R.xml.searchable);
		// Skips to the first start tag, the searchable element, whose attributes name the
		// provider's authority and selection.
		while (xml.next() != XmlResourceParser.START_TAG) { }
		String ns = "http://schemas.android.com/apk/res/android";
		Uri uri = new Uri.Builder().scheme("content").authority(xml.getAttributeValue(ns, "searchSuggestAuthority"))
				.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendQueryParameter("limit", "50").build();
		return activity.getContentResolver().query(uri, null, xml.getAttributeValue(ns, "searchSuggestSelection"),
				new String[] { text }, null);
	}
}
