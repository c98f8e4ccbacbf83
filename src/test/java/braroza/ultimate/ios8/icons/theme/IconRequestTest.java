/*
 * End-to-end Robolectric test of the icon request. It installs three launcher apps with solid
 * green icons, rebuilds the app lists, opens left drawer entry 5, unselects one card and presses
 * send. It then checks the written PNGs and appfilter.xml, the zip, the forms posted to
 * IconListReceiver and the mail chooser. Sending is awaited by polling for the chooser while
 * draining the main looper.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.IconRequestFragment;
import braroza.ultimate.ios8.icons.theme.util.AppFilter;
import braroza.ultimate.ios8.icons.theme.util.LauncherApps;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import stubs.server.IconListReceiver;

@RunWith(RobolectricTestRunner.class)
public class IconRequestTest {

	@Test
	public void uncoveredAppsAreSelectedCardsAndSendMailsTheChosenIconsZipped() throws Exception {
		// The app's own launcher activity is listed too, so it needs an icon for the drawable
		// check below.
		icon(RuntimeEnvironment.getApplication().getPackageName());
		launcherApp("com.example.notes", "com.example.notes.Main", "Notes");
		launcherApp("com.example.maps", "com.example.maps.Home", "My Maps!");
		launcherApp("com.android.calculator2", "com.android.calculator2.Calculator", "Calculator"); // in appfilter.xml
		// The list is built when the application starts: start it again with these apps installed.
		AppFilter.getComponentList().clear();
		LauncherApps.getLaunchableApps().clear();
		RuntimeEnvironment.getApplication().onCreate();

		MainActivity activity = Host.startLicensed();
		// Entry 5 of the left drawer is the icon request screen.
		Host.tap(activity.leftDrawerList, 5);
		ListView cards = (ListView) activity.findViewById(R.id.icon_request_card_listview);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < cards.getAdapter().getCount(); i++) {
			// Rows are made straight from the adapter, so all of them are checked whatever the
			// list has laid out.
			ViewGroup row = (ViewGroup) cards.getAdapter().getView(i, null, cards);
			shown.add(text(row, R.id.icon_request_main_inner_title) + "|" + text(row, R.id.icon_request_main_inner_secondaryTitle)
					+ "|" + text(row, R.id.icon_request_main_inner_classTitle));
			// The first child of the row's first child is the app icon.
			assertNotNull(((ImageView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getDrawable());
			if (shown.get(i).startsWith("Notes"))
				row.performClick(); // unselects Notes; the others stay selected
		}
		Collections.sort(shown);
		// Calculator is missing because appfilter.xml covers it; the sort makes the check
		// independent of list order.
		assertEquals(Arrays.asList("My Maps!|com.example.maps|com.example.maps.Home", "Notes|com.example.notes|com.example.notes.Main",
				"Ultimate iOS8 Icons|braroza.ultimate.ios8.icons.theme|braroza.ultimate.ios8.icons.theme.MainActivity"), shown);

		// Started before the send so its forms are captured, and stopped in finally even when
		// polling throws.
		IconListReceiver receiver = IconListReceiver.start(443);
		Intent chooser = null;
		try {
			shadowOf(activity).clickMenuItem(R.id.menu_send);
			// Up to 1000 rounds of 10 ms plus a looper drain, about 10 s, wait for the chooser; if
			// none comes, chooser stays null.
			for (int i = 0; i < 1000 && (chooser = shadowOf(activity).getNextStartedActivity()) == null; i++) {
				Thread.sleep(10);
				Host.idle();
			}
		} finally {
			receiver.stop();
		}
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		// By the time the chooser exists, the progress dialog has been dismissed.
		assertFalse(progress.isShowing());

		File files = new File(IconRequestFragment.iconRequestFolderPath, "files");
		// The expected names follow the labels: My Maps! becomes my_maps, in lower case with
		// spaces as underscores and the ! dropped. Notes is absent because it was unselected.
		assertEquals(new HashSet<String>(Arrays.asList("appfilter.xml", "my_maps.png", "ultimate_ios8_icons.png")),
				new HashSet<String>(Arrays.asList(files.list())));
		Bitmap png = BitmapFactory.decodeFile(new File(files, "my_maps.png").getPath());
		// The green set in icon() reaches the file, so the PNG holds the app's actual icon.
		assertEquals(0xff00ff00, png.getPixel(4, 4));
		String lines = new String(Files.readAllBytes(new File(files, "appfilter.xml").toPath()), "UTF-8");
		// Each entry is a comment with the label, then an item line naming the component and the
		// drawable.
		assertTrue(lines.contains("<!-- My Maps! -->\n<item component=\"ComponentInfo{com.example.maps/com.example.maps.Home}\" drawable=\"my_maps\" />\n"));
		assertFalse(lines.contains("notes"));

		// The zip sits beside the files folder, named from Build.DEVICE and Build.VERSION.RELEASE,
		// with its entries under files/.
		File zip = new File(IconRequestFragment.iconRequestFolderPath, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		List<String> entries = new ArrayList<String>();
		try (ZipFile z = new ZipFile(zip)) {
			z.stream().forEach(e -> entries.add(e.getName()));
		}
		Collections.sort(entries);
		assertEquals(Arrays.asList("files/appfilter.xml", "files/my_maps.png", "files/ultimate_ios8_icons.png"), entries);

		List<String> forms = receiver.forms();
		// Four forms reach the receiver. The two checked are Notes, which was unselected, and
		// Calculator, which is already covered; each carries the device, the version, the
		// form-encoded theme name and a date.
		assertEquals(4, forms.size());
		String all = String.join("\n", forms);
		for (String record : new String[] { "name=Notes&activity=com.example.notes&class=com.example.notes.Main",
				"name=Calculator&activity=com.android.calculator2&class=com.android.calculator2.Calculator" })
			assertTrue(all.contains(record + "&device=" + Build.DEVICE + "&version=" + Build.VERSION.RELEASE + "&theme=Ultimate+iOS8+Icons&date="));
		for (String form : forms)
			assertFalse(form, form.contains("&name="));

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { activity.getString(R.string.app_email) }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(Uri.fromFile(zip), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		// The mail body repeats appfilter.xml exactly, and the zip goes as EXTRA_STREAM.
		assertEquals(lines, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Installs a launcher app the way Robolectric's package manager resolves and labels it. */
	private static void launcherApp(String pkg, String cls, String label) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// nonLocalizedLabel is what loadLabel returns, giving the titles checked above.
		info.applicationInfo.nonLocalizedLabel = label;
		pm.installPackage(info);
		ComponentName component = new ComponentName(pkg, cls);
		pm.addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// MAIN with LAUNCHER is what makes the activity count as launchable.
		pm.addIntentFilterForActivity(component, filter);
		icon(pkg);
	}

	/** Robolectric's package manager gives an app's icon only once it is set. */
	private static void icon(String pkg) {
		Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// Opaque green, 0xff00ff00, the value read back from my_maps.png.
		b.eraseColor(0xff00ff00);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(pkg,
				new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), b));
	}
}
