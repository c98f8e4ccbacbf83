/*
 * Tests for the Apply screen (left-drawer position 2), a list of 16 launcher cards whose subtitle
 * reads Installed or Not Installed from the shadow package manager. Tapping an installed card
 * starts that launcher's theme intent, carrying this app's package, and shows a toast. Tapping a
 * missing one shows the "launcher" dialog fragment, whose Get button opens a market page for the
 * launcher's package and whose Cancel button only closes the dialog. install registers packages,
 * openApply reaches the list, and card reads the title and state shown at a position.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.dialogs.LauncherDialog;
import braroza.ultimate.ios8.icons.theme.fragment.LauncherCardsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherCardsTest {

	/**
	 * The package name the theme intents must carry, which is this app's own package.
	 */
	private static final String PKG = "braroza.ultimate.ios8.icons.theme";

	@Test
	public void installedLauncherGetsThePackMissingOneOffersItsStorePage() {
		// Installed before start so that the cards see the package when they are built.
		install("com.anddoes.launcher");
		MainActivity activity = Host.startLicensed();
		ListView cards = openApply(activity);

		// The cards have a fixed order; later taps rely on position 0 being missing and position 3
		// being installed.
		assertEquals(16, cards.getAdapter().getCount());
		assertEquals("Apex Launcher|Installed", card(cards, 3));
		assertEquals("Action Launcher|Not Installed", card(cards, 0));

		Host.tap(cards, 3);
		// getNextStartedActivity removes the intent it returns, so each later check sees only what
		// the following tap started.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.anddoes.launcher.SET_THEME", sent.getAction());
		assertEquals(PKG, sent.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
		assertEquals("Theme sent to Apex Launcher.", ShadowToast.getTextOfLatestToast());

		Host.tap(cards, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.launcher_get).performClick();
		Host.idle();
		// Get opens the market URI for the missing card's package and dismisses the dialog.
		assertEquals("market://details?id=com.actionlauncher.playstore",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());

		Host.tap(cards, 0);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.launcher_cancel).performClick();
		Host.idle();
		assertFalse(dialog.isShowing());
		// Cancel closes the dialog and starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void eachCardOffersItsOwnLauncherWhenMissing() {
		MainActivity activity = Host.startLicensed();
		ListView cards = openApply(activity);
		// The package expected at each card position, which the dialog shows as its footer.
		String[] packages = { "com.actionlauncher.playstore", "org.adw.launcher", "org.adwfreak.launcher",
				"com.anddoes.launcher", "com.dlto.atom.launcher", "com.tul.aviate", "com.gau.go.launcherex",
				"com.bam.android.inspirelauncher", "com.kk.launcher", "com.powerpoint45.launcher",
				"com.gtp.nextlauncher", "com.gridappsinc.launcher.free", "com.teslacoilsw.launcher",
				"ginlemon.flowerfree", "home.solo.launcher.free", "com.tsf.shell" };
		for (int i = 0; i < 16; i++) {
			Host.tap(cards, i);
			LauncherDialog dialog = (LauncherDialog) activity.getFragmentManager().findFragmentByTag("launcher");
			// The dialog's appName must equal the card's title, which ties each dialog to the card
			// that was tapped.
			assertEquals(card(cards, i), dialog.appName + "|Not Installed");
			assertEquals(packages[i], dialog.footer);
			dialog.a(false);
			// Idle runs posted work before the next card is tapped and its dialog is looked up
			// under the same tag.
			Host.idle();
		}
	}

	@Test
	public void eitherPackageOfLucidAndSmartCountsAsInstalled() {
		// Each card accepts two packages; the two sets cross them so that both packages are proven
		// for each card.
		String[][] sets = { { "com.powerpoint45.launcher", "ginlemon.flowerpro" },
				{ "com.powerpoint45.launcherpro", "ginlemon.flowerfree" } };
		for (String[] installed : sets) {
			install(installed);
			MainActivity activity = Host.startLicensed();
			ListView cards = openApply(activity);
			assertEquals("Lucid Launcher|Installed", card(cards, 9));
			assertEquals("Smart Launcher|Installed", card(cards, 13));

			Host.tap(cards, 9);
			Intent lucid = shadowOf(activity).getNextStartedActivity();
			assertEquals("com.powerpoint45.action.APPLY_THEME", lucid.getAction());
			assertEquals(PKG, lucid.getStringExtra("icontheme"));
			Host.tap(cards, 13);
			Intent smart = shadowOf(activity).getNextStartedActivity();
			assertEquals("ginlemon.smartlauncher.setGSLTHEME", smart.getAction());
			assertEquals(PKG, smart.getStringExtra("package"));
			// The second card's toast comes from R.string.applysmarttoast, not a fixed text.
			assertEquals(activity.getString(R.string.applysmarttoast), ShadowToast.getTextOfLatestToast());
			// Installed cards must not open the dialog.
			assertNull(activity.getFragmentManager().findFragmentByTag("launcher"));
			for (String pkg : installed) {
				// These packages persist in the shared package manager, so without removing them
				// the second set would be tested with the first still installed.
				shadowOf(activity.getPackageManager()).removePackage(pkg);
			}
		}
	}

	private static void install(String... packages) {
		for (String pkg : packages) {
			PackageInfo info = new PackageInfo();
			// Only packageName is set; installPackage registers it, so the card lookup sees the
			// package as present.
			info.packageName = pkg;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
	}

	private static ListView openApply(MainActivity activity) {
		Host.tap(activity.leftDrawerList, 2);
		return (ListView) ((LauncherCardsFragment) Host.shown(activity)).getView();
	}

	/** Title and install state of the card at position. */
	private static String card(ListView cards, int position) {
		// A card row's second child holds the texts: child 0 is the title and child 2 is the
		// install state.
		ViewGroup texts = (ViewGroup) ((ViewGroup) cards.getAdapter().getView(position, null, cards)).getChildAt(1);
		return ((TextView) texts.getChildAt(0)).getText() + "|" + ((TextView) texts.getChildAt(2)).getText();
	}
}
