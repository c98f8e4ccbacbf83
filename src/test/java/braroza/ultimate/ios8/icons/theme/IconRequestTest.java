package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.IconRequestFragment;
import braroza.ultimate.ios8.icons.theme.util.AppFilter;
import braroza.ultimate.ios8.icons.theme.util.LauncherApps;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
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
	public void uncoveredAppsAreSelectedCardsAndSendMailsTheChosenIcons() throws Exception {
		icon(RuntimeEnvironment.getApplication().getPackageName());
		launcherApp("com.example.notes", "com.example.notes.Main", "Notes");
		launcherApp("com.example.maps", "com.example.maps.Home", "My Maps!");
		launcherApp("com.android.calculator2", "com.android.calculator2.Calculator", "Calculator");
		// The list is built when the application starts: start it again with these apps installed.
		AppFilter.getComponentList().clear();
		LauncherApps.getLaunchableApps().clear();
		RuntimeEnvironment.getApplication().onCreate();
		MainActivity activity = Host.startLicensed();
		Host.tap(activity.leftDrawerList, 5);
		ListView cards = (ListView) activity.findViewById(R.id.icon_request_card_listview);
		List<String> shown = new ArrayList<String>();
		View notes = null;
		for (int i = 0; i < cards.getAdapter().getCount(); i++) {
			View row = cards.getAdapter().getView(i, null, cards);
			shown.add(text(row, R.id.icon_request_main_inner_title) + "|" + text(row, R.id.icon_request_main_inner_secondaryTitle)
					+ "|" + text(row, R.id.icon_request_main_inner_classTitle));
			assertNotNull(((ImageView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getDrawable());
			if (shown.get(i).startsWith("Notes"))
				notes = row;
		}
		System.out.println(shown);
		notes.performClick();

		IconListReceiver receiver = IconListReceiver.start(80);
		Intent chooser = null;
		try {
			shadowOf(activity).clickMenuItem(R.id.menu_send);
			Host.idle();
			Object progress = ShadowDialog.getLatestDialog();
			long t0 = System.currentTimeMillis();
			for (int i = 0; i < 500 && (chooser = shadowOf(activity).getNextStartedActivity()) == null; i++) {
				Thread.sleep(10);
				Host.idle();
			}
			System.out.println("progress " + progress + " " + (System.currentTimeMillis() - t0));
		} finally {
			receiver.stop();
		}
		System.out.println(receiver.forms());
		System.out.println(chooser + " " + chooser.getExtras());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		System.out.println(mail + " " + mail.getExtras());
		File folder = new File(IconRequestFragment.iconRequestFolderPath);
		System.out.println(folder + " " + Arrays.toString(folder.list()) + Arrays.toString(new File(folder, "files").list()));
		System.out.println(ShadowDialog.getLatestDialog() + " " + ShadowDialog.getLatestDialog().isShowing());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void launcherApp(String pkg, String cls, String label) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		pm.installPackage(info);
		ComponentName component = new ComponentName(pkg, cls);
		pm.addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(component, filter);
		icon(pkg);
	}

	/** Robolectric's package manager gives an app's icon only once it is set. */
	private static void icon(String pkg) {
		android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
		b.eraseColor(0xff00ff00);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(pkg,
				new android.graphics.drawable.BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), b));
	}
}
