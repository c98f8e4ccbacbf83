/*
 * Hosts the theme app inside a two-drawer navigation shell. Drawer entries with ids 101–106 and
 * 201–206 reach selectItem, which builds content fragments and hands them to the fragment manager
 * under string tags, or opens store and comment links. handleIntent routes incoming intents for
 * search results, wallpaper setting and launcher icon picking, both at creation and on each new
 * intent. Wallpaper screens read the static wallpaperCache, which is filled when the remote
 * manifest arrives. Static SettingsFlags values (manifestLoaded, wallpaperRequestServed,
 * wallpaperOpen) coordinate the fetch, the blocking dialog and back navigation. Callback methods
 * come in pairs that show and dismiss progress dialogs for crops, icon-request sends, saves and
 * downloads, and pass results to the crop activity, the wallpaper manager or an email chooser.
 */
package braroza.ultimate.ios8.icons.theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.y;
import android.webkit.URLUtil;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.dialogs.ChangelogDialog;
import braroza.ultimate.ios8.icons.theme.dialogs.CropProgressDialog;
import braroza.ultimate.ios8.icons.theme.dialogs.SendProgressDialog;
import braroza.ultimate.ios8.icons.theme.dialog.callback.NavigationListener;
import braroza.ultimate.ios8.icons.theme.fragment.AboutFragment;
import braroza.ultimate.ios8.icons.theme.fragment.ContactFragment;
import braroza.ultimate.ios8.icons.theme.fragment.HelpFragment;
import braroza.ultimate.ios8.icons.theme.fragment.TextCallback;
import braroza.ultimate.ios8.icons.theme.fragment.IconsFragment;
import braroza.ultimate.ios8.icons.theme.fragment.LauncherCardsFragment;
import braroza.ultimate.ios8.icons.theme.fragment.SettingsFragment;
import braroza.ultimate.ios8.icons.theme.fragment.WallpaperFragment;
import braroza.ultimate.ios8.icons.theme.fragment.WallpaperFullFragment;
import braroza.ultimate.ios8.icons.theme.fragment.WallpaperActionListener;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.LeftNavAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavConfig;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavDrawerActivity;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavHeader;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavEntry;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavItem;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.RightNavAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.HomeFragment;
import braroza.ultimate.ios8.icons.theme.fragment.IconRequestFragment;
import braroza.ultimate.ios8.icons.theme.fragment.LicenseFragment;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.FragmentState;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.IconPickerFlags;
import braroza.ultimate.ios8.icons.theme.icons.core.IconLoader;
import braroza.ultimate.ios8.icons.theme.icons.core.IconUtils;
import braroza.ultimate.ios8.icons.theme.util.AppVersion;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;
import braroza.ultimate.ios8.icons.theme.util.ThemeRestarter;
import braroza.ultimate.ios8.icons.theme.util.settings.SettingsFlags;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Category;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.GridDimensions;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.ManifestCallback;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.NetworkUtils;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Wallpaper;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperFetcher;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperListener;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.crop.CropImageActivity;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.crop.CropIntentBuilder;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperManifestListener;

import com.google.a.a.a.aq;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends NavDrawerActivity
		implements NavigationListener, TextCallback,
		WallpaperActionListener, WallpaperListener,
		WallpaperManifestListener {

	/**
	 * Static, so it outlives any single instance. It is set from element 0 of each delivered
	 * manifest or from saved state, and read by every path that builds the wallpaper list. It is
	 * null until one of those runs.
	 */
	public static Category wallpaperCache = null;
	/**
	 * Both static fields are reassigned in each onCreate, so they refer to the newest instance.
	 * handler is what setupTranslucentBar returns.
	 */
	public static Activity activity;
	public static Handler handler;
	/**
	 * Raw list from the last manifest delivery; only element 0 is used, as the Category kept in
	 * wallpaperCache.
	 */
	public ArrayList wallpaperList;
	/**
	 * Sent with the "&cd" key to the tracker on each onStart.
	 */
	private final String TAG = "MainActivity";
	/**
	 * Bundle key under which wallpaperCache is saved and restored across recreation.
	 */
	private final String LIST_CACHE_KEY = "list_cache";
	y fragmentManager = super.getSupportFragmentManager();

	/**
	 * downloadProgress shows a download in percent, wallpaperProgress covers a save, and
	 * wallpaperDialog blocks the screen while a wallpaper request waits for the manifest.
	 */
	private ProgressDialog downloadProgress;
	private ProgressDialog wallpaperProgress;
	private ProgressDialog wallpaperDialog;

	/**
	 * True after one back press outside the wallpaper screens; a second press while it holds
	 * leaves through super.onBackPressed().
	 */
	boolean backPressedOnce = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The theme goes in before super.onCreate, since Android expects the theme to be set
		// before views are inflated; onResume applies it again.
		ThemeManager.applyTheme(this);
		super.onCreate(savedInstanceState);
		// Reset before the fetch starts, so wallpaper requests treat the manifest as unloaded
		// until onWallpaperManifestLoaded sets the flag again.
		SettingsFlags.setManifestLoaded(false);

		com.a.a.d.a(this);
		activity = this;
		handler = new Handler();

		loadWallpaperManifest();

		SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

		// license_check in the private "PREFERENCE" file defaults to false, so LicenseFragment is
		// added on a fresh start until the value is stored as true.
		Boolean gotLicense = prefs.getBoolean("license_check", false);

		// Only a fresh start builds the initial screen; on recreation just wallpaperCache is
		// restored here.
		if (savedInstanceState == null) {
			// Display changelog
			if (AppVersion.checkNewBuild(this,
					getSharedPreferences(
							getResources().getString(R.string.theme_title), MODE_PRIVATE)) == 0)
			{
				// The changelog dialog, tagged "Dialog", and the drawer step both run only when
				// checkNewBuild returns 0.
				new ChangelogDialog().a(fragmentManager, "Dialog");
                drawerLayout.e(leftDrawerList);
			}

			// Start with first page (Fragment) when created
			fragmentManager.a().b(new HomeFragment(),
					"HomeFrag").b();
			// Without a stored licence the check runs in a fragment kept apart from the content.
			if (!gotLicense) fragmentManager.a().a(new LicenseFragment(), "LicenseFrag").b();
			// Index 1 is Home because index 0 of leftItems is the header. By the same count, 3
			// below is Wallpaper and 4 is Icons.
			leftDrawerList.setItemChecked(1,true);

		} else {
            // Bundle.get returns null when onSaveInstanceState had no cache to store, so
            // wallpaperCache can be null after this.
            wallpaperCache = (Category) savedInstanceState.get(LIST_CACHE_KEY);
        }

		// Runs on fresh and recreated starts alike, so the launching intent is acted on in both.
		handleIntent(getIntent());
	}

	@Override
	public void onStart() {
		super.onStart();
		ThemeApp.getTracker().a(aq.b().a("&cd", TAG).a());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Handle the new intent
		handleIntent(intent);
	}

	/**
	 * Makes three independent checks on the action: ACTION_VIEW applies a searched icon,
	 * SET_WALLPAPER opens or fetches wallpapers, and the pick actions open the icon grid. One
	 * intent can match only one action, so at most one of them acts.
	 */
	private void handleIntent(Intent intent) {
		String action = intent.getAction();

		if (Intent.ACTION_VIEW.equals(intent.getAction())) {

			// The search suggestion URI is queried. The first row's SUGGEST_COLUMN_ICON_1 value is
			// read as the int resource id given to IconUtils.applyIcon.
			Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
			// Apply the icon picked from search
			if (FragmentState.active) {
				if (cursor != null) {
					cursor.moveToFirst();

					int iconRes = cursor.getInt(cursor
							.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));

					IconUtils.applyIcon(this, iconRes);

				}

			} else {
				Toast.makeText(this,
						"To select icons from search you need" +
                                " to choose \"Select Picture\" when changing icons on homescreen", Toast.LENGTH_LONG).show();
			}

		}

		// Cleared on every intent and set only for SET_WALLPAPER, so startedForWallpaper records
		// whether the current intent came from a wallpaper chooser.
		SettingsFlags.setStartedForWallpaper(false);

		if (action != null && action.equalsIgnoreCase("android.intent.action.SET_WALLPAPER")) {

			SettingsFlags.setStartedForWallpaper(true);

			// There are three outcomes. A loaded manifest opens the list right away from
			// wallpaperCache. No connection shows an alert. Otherwise a fetch starts behind a
			// non-cancelable dialog.
			if (SettingsFlags.getManifestLoaded()) {
				WallpaperFragment fragment =
						new WallpaperFragment();

				Bundle args = new Bundle();
				args.putSerializable("WallpaperFrag_data", wallpaperCache.wallpapers);
				fragment.e(args);
				fragmentManager.a().b(fragment, "WallpaperFrag").b();
				setTitle(getResources().getString(R.string.wallpaper_title));
				// Position 3 is the Wallpaper entry, after the header.
				leftDrawerList.setItemChecked(3,true);
			} else if (!NetworkUtils.isConnected(this)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("No Connection Found.");
				builder.setMessage("Wallpapers are stored on Cloud Server. Please connect to the internet and try again");
				builder.setIcon(R.drawable.theme_icon);
				builder.setPositiveButton("Okay", new ConnectionOkListener(this));
				builder.show();
			} else {
				loadWallpaperManifest();
				// Clearing wallpaperRequestServed makes onWallpaperManifestLoaded dismiss this dialog and
				// open the wallpaper list once the fetch finishes.
				SettingsFlags.setWallpaperRequestServed(false);
				wallpaperDialog = new ProgressDialog(this);
				wallpaperDialog.setMessage("Initializing Wallpapers");
				wallpaperDialog.setCancelable(false);
				wallpaperDialog.show();
			}
		}

		// Icon picking requested by launchers
		if (action != null &&
				(action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT) ||
						action.equalsIgnoreCase(Intent.ACTION_PICK) ||
						action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") ||
                        action.equalsIgnoreCase("com.novalauncher.THEME"))) {

			// Only when no icons are loaded yet is pick mode switched on. Both branches then
			// open the icon grid and let search suggestions apply icons.
			if (IconLoader.currentIcons == null) {
				IconPickerFlags.enable();

				fragmentManager.a().b(new IconsFragment(), "IconsFrag").b();
				setTitle(getResources().getString(R.string.icon_title));
				leftDrawerList.setItemChecked(4,true);
				FragmentState.active = true;
			} else {
				fragmentManager.a().b(new IconsFragment(), "IconsFrag").b();
				setTitle(getResources().getString(R.string.icon_title));
				leftDrawerList.setItemChecked(4,true);
				FragmentState.active = true;
			}
		}
	}

	/**
	 * A null cache is left out, so a later restore reads null for the key.
	 */
	public void onSaveInstanceState(Bundle outState) {
		if (wallpaperCache != null) {
			outState.putSerializable(LIST_CACHE_KEY, wallpaperCache);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public final NavConfig createNavConfig() {
		// Ids 101–106 are the values selectItem switches on. The header at index 0 shifts list
		// positions so that Home sits at position 1.
		NavItem[] leftItems = {
				NavHeader.create("Header"),
				NavEntry.create(101, "Home",
                        ThemeManager.iconHome, this),
				NavEntry.create(102, "Apply",
                        ThemeManager.iconApply, this),
				NavEntry.create(103, "Wallpaper",
                        ThemeManager.iconWallpaper, this),
				NavEntry.create(104, "Icons",
                        ThemeManager.iconIcons, this),
				NavEntry.create(105, "Request Icons",
                        ThemeManager.iconRequest, this),
				NavEntry.create(106, "Help",
                        ThemeManager.iconHelp, this),
		};
		// Ids 201–206 are handled by the right-drawer cases of selectItem; this list also starts
		// with a header.
		NavItem[] rightItems = {
				NavHeader.create("Header"),
				NavEntry.create(201, "Contact",
                        ThemeManager.iconContact, this),
				NavEntry.create(202, "About",
                        ThemeManager.iconAbout, this),
				NavEntry.create(203, "Settings",
                        ThemeManager.iconSettings, this),
				NavEntry.create(204, "Rate Theme",
                        ThemeManager.iconRate, this),
				NavEntry.create(205, "More Themes",
                        ThemeManager.iconMore, this),
				NavEntry.create(206, "Comments",
                        ThemeManager.iconComments, this),

		};
		NavConfig config = new NavConfig();
		config.contentLayout = R.layout.activity_drawer;

		config.drawerLayoutId = R.id.drawer_layout;
		config.leftDrawerId = R.id.left_drawer;
		config.rightDrawerId = R.id.right_drawer;
        config.leftItems = leftItems;
        config.drawerItems = rightItems;

		config.shadowRes = R.drawable.app_drawer_shadow;

		// The drawer's open and close strings are both theme_title.
		config.drawerOpenRes = R.string.theme_title;
		config.drawerCloseRes = R.string.theme_title;

		config.leftAdapter = new LeftNavAdapter(this, leftItems);
		config.rightAdapter = new RightNavAdapter(this, rightItems);

		return config;
	}

	@Override
	public final void selectItem(int position) {
		// position is a NavEntry id, not a list index. Every case except 103 and default clears
		// wallpaperOpen, so after leaving the wallpaper screens, back counts toward exit again.
		invalidateOptionsMenu();

		switch (position) {

			//region Left-Drawer

			case 101: //path:"HomeFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new HomeFragment(), "HomeFrag").b();

				break;

			case 102: //path:"LauncherFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new LauncherCardsFragment(), "LauncherFrag").b();

				break;

			case 103: //path:"WallpaperFrag"

				//Checking if needing Internet

				if (!NetworkUtils.isConnected(this)) {
					// Connectivity is checked before the cache, so even a loaded manifest is not
					// shown while offline.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("No Connection Found.");
					builder.setMessage("Wallpapers are stored on Cloud Server. " +
							"Please connect to the internet and try again");
					builder.setIcon(R.drawable.theme_icon);
					builder.setPositiveButton("Okay", new ConnectionOkListener(this));
					builder.show();
				} else {
					if (SettingsFlags.getManifestLoaded()) {
						WallpaperFragment fragment =
								new WallpaperFragment();

						Bundle args = new Bundle();
						args.putSerializable("WallpaperFrag_data", wallpaperCache.wallpapers);
						fragment.e(args);
						fragmentManager.a().b(fragment, "WallpaperFrag").b();

					} else {
						// Same fetch-and-wait path as the SET_WALLPAPER branch of handleIntent;
						// wallpaperDialog stays up until the manifest delivery handles it.
						loadWallpaperManifest();
						SettingsFlags.setWallpaperRequestServed(false);
						wallpaperDialog = new ProgressDialog(this);
						wallpaperDialog.setMessage("Initializing Wallpapers");
						wallpaperDialog.setCancelable(false);
						wallpaperDialog.show();
					}
				}
				break;

			case 104: //path:"IconsFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new IconsFragment(), "IconsFrag").b();

				break;

			case 105: //path:"IconRequestFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new IconRequestFragment(), "IconRequestFrag").b();

				break;


			case 106: // path: "HelpFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new HelpFragment(), "HelpFrag").b();

				break;

			//endregion

			//region Right-Drawer

			case 201: // path: "ContactFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new ContactFragment(), "ContactFrag").b();

				break;

			case 202: // path: "AboutFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new AboutFragment(), "AboutFrag").b();

				break;

			case 203: // path: "SettingsFrag"

				SettingsFlags.setWallpaperOpen(false);

				fragmentManager.a().b(new SettingsFragment(), "SettingsFrag").b();

				break;

			case 204:

				SettingsFlags.setWallpaperOpen(false);

				// A market: URI needs an installed app that handles it; without one, startActivity
				// throws ActivityNotFoundException and the toast appears instead.
				Intent rateIntent = new Intent(Intent.ACTION_VIEW)
						.setData(Uri.parse("market://details?id=" + getPackageName()));

				try {
					startActivity(rateIntent);
				} catch (ActivityNotFoundException anfe) {
					Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
				}
				break;

				// This will open the Google Play developer page.
			case 205:

				SettingsFlags.setWallpaperOpen(false);

				// The developer page URL ends with the authorName string resource.
				Intent in = new Intent(Intent.ACTION_VIEW)
						.setData(Uri.parse("https://play.google.com/store/apps/developer?id="
						+ getString(R.string.authorName)));
				try {
					startActivity(in);
				} catch (ActivityNotFoundException anfe) {
					Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
				}
				break;


			case 206:

				SettingsFlags.setWallpaperOpen(false);

				// The target is whatever URI the app_comments resource holds; the failure toast
				// names the Play Store regardless.
				Intent intent = new Intent(Intent.ACTION_VIEW)
						.setData(Uri.parse(getString(R.string.app_comments)));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
				}
				break;

			//endregion

			default:
				break;

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplied after super.onResume, so a theme stored by saveThemePosition is applied when
		// the screen returns.
		ThemeManager.applyTheme(this);
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Returning false reports the item as not handled.
		return false;
	}

	public void onBackPressed() {

		// wallpaperOpen marks a wallpaper sub-screen. Back then returns to the wallpaper list instead
		// of counting toward exit.
		if (SettingsFlags.getWallpaperOpen()) {
			// onRefresh rebuilds the list from wallpaperCache, so this path needs the cache set.
			onRefresh();
			SettingsFlags.setWallpaperOpen(false);
		} else {
			if (backPressedOnce) {
				super.onBackPressed();
			} else {
				backPressedOnce = true;
				Toast.makeText(this, this.getResources().getString(R.string.back_twice), Toast.LENGTH_SHORT).show();
				// ResetBackPressTask receives this activity and runs after 2000 ms. A second press
				// must come while backPressedOnce is still true.
				new Handler().postDelayed(new ResetBackPressTask(this), 2000);
			}
		}
	}

	@Override
	public final void saveThemePosition(int position) {

		// Stored as "position" in the private "app_theme" file. commit writes synchronously, so
		// the value is saved before any restart starts.
		SharedPreferences prefs = getSharedPreferences("app_theme", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("position", position);
		editor.commit();

		// Positions 0 and 1 pass through unchanged. Position 2 restarts with theme 3 and position
		// 3 with theme 2. Any other position is saved but triggers no restart.
		if (position == 0) {
			ThemeRestarter.restartWithTheme(this, 0);
		}

		if (position == 1) {
			ThemeRestarter.restartWithTheme(this, 1);
		}

		if (position == 2) {
			ThemeRestarter.restartWithTheme(this, 3);
		}

		if (position == 3) {
			ThemeRestarter.restartWithTheme(this, 2);
		}

	}

	// Returns the shared handler
	public static Handler setupTranslucentBar(){
		// Null until an onCreate has run.
		return handler;
	}

	/*
	 * Dialog Creation for the Licence Check
	 */

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 1 offers a retry instead of buying
		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setIcon(R.drawable.theme_icon)
				.setMessage(id == 1 ? R.string.unlicensed_dialog_retry_body :
						R.string.unlicensed_dialog_body)
				.setPositiveButton(id == 1 ? R.string.retry_button : R.string.buy_button,
						new LicenseDialogClickListener(this, id == 1))
				.setNegativeButton(R.string.quit_button, new QuitClickListener(this))
				.setOnCancelListener(new LicenseCancelListener(this)).create();
	}

	//Online Wallpapers
	private void loadWallpaperManifest() {
		// Only the xxhdpi manifest URL resource is read, whatever the screen density.
		String configUrl = getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
		// With an invalid URL nothing is fetched, onWallpaperManifestLoaded never runs, and
		// getManifestLoaded() stays false.
		if (configUrl != null && URLUtil.isValidUrl(configUrl)) {
			// The callback wraps this activity and goes to WallpaperFetcher.fetch together with
			// the URL.
			ManifestCallback callback = new ManifestCallback(this);
			WallpaperFetcher.fetch(this,
					configUrl,
					callback);

		}
	}

	@Override
	public final void onWallpaperManifestLoaded(ArrayList list) {
		// The list must not be empty: get(0) on an empty list throws before any flag changes.
		wallpaperList = list;

		wallpaperCache = (Category) wallpaperList.get(0);

		// The cache is assigned before this flag is set, so code that checks getManifestLoaded()
		// before reading wallpaperCache.wallpapers finds a value.
		SettingsFlags.setManifestLoaded(true);

		// wallpaperRequestServed is false only after a wallpaper request started a fetch with a
		// blocking dialog. Setting it true stops later manifest deliveries from dismissing a dialog
		// again or pushing another fragment.
		if (!SettingsFlags.getWallpaperRequestServed()) {
			// A recreated instance did not show the dialog, so it has none to dismiss.
			if (wallpaperDialog != null && !(this).isFinishing()) {
				wallpaperDialog.dismiss();
			}

			SettingsFlags.setWallpaperRequestServed(true);

			// Opens the list with the same "WallpaperFrag_data" key that the other wallpaper paths
			// use.
			Fragment fragment = new WallpaperFragment();

			Bundle args = new Bundle();
			//Adding data for wallpaper fragment i.e holds list of wallpapers
			args.putSerializable("WallpaperFrag_data", wallpaperCache.wallpapers);

			fragment.e(args);
			fragmentManager.a().b(fragment, "WallpaperFrag").c();
		}
	}

	@Override
	public final void onWallpaperSelected(Wallpaper wallpaper) {

		WallpaperFullFragment fragment = new WallpaperFullFragment();
		Bundle args = new Bundle();

		//Adding data for just current item,
		//i.e details on wallpaper selected from wallpaper fragment
		args.putSerializable("wallpaper_fragment_data", wallpaper);

		fragment.e(args);

		fragmentManager.a().b(fragment, "WallpaperFullFrag").b();
	}

	@Override
	public final void onRefresh() {
		// Called from onBackPressed and as a listener callback. It always builds a fresh list from
		// wallpaperCache.wallpapers, so the cache must already be set.
		WallpaperFragment fragment = new WallpaperFragment();

		Bundle args = new Bundle();
		args.putSerializable("WallpaperFrag_data", wallpaperCache.wallpapers);
		fragment.e(args);
		fragmentManager.a().b(fragment, "WallpaperFrag").b();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onCropStarted() {

		CropProgressDialog dialog = new CropProgressDialog();
		// onCropSaved finds this dialog again through the "DIALOG_CROP" tag.
		dialog.a(fragmentManager, "DIALOG_CROP");

        if (dialog.f != null) {
            dialog.f.setCanceledOnTouchOutside(false);
        }

	}

	@Override
	public final void onCropSaved(List uris) {

		CropProgressDialog cropDialog = (CropProgressDialog)
				fragmentManager.a("DIALOG_CROP");
		// If no dialog exists under the tag, there is nothing to dismiss, and the crop still
		// starts.
		if (cropDialog != null) {
			cropDialog.progressDialog.dismiss();
		}

		// uris holds the source at index 0 and the destination at index 1; a list with fewer than
		// two entries throws here.
		Uri input = (Uri) uris.get(0);
		Uri output = (Uri) uris.get(1);

		CropIntentBuilder builder = new CropIntentBuilder(input);
		builder.intent.putExtra("output", output);
		// Aspect and maximum both come from the saved crop size. For example, 1080 by 1920 gives a
		// 1080:1920 crop no larger than 1080×1920.
		builder.intent.putExtra("aspect_x", GridDimensions.width);
		builder.intent.putExtra("aspect_y", GridDimensions.height);
		builder.intent.putExtra("max_x", GridDimensions.width);
		builder.intent.putExtra("max_y", GridDimensions.height);

		builder.intent.setClass(this, CropImageActivity.class);

		// onActivityResult matches request code 6709 and sets the cropped image as wallpaper.
		startActivityForResult(builder.intent, 6709);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop started in onCropSaved: its output becomes the device wallpaper.
		if (requestCode == 6709 && resultCode == RESULT_OK) {
			// The crop result carries the output Uri under "output". try-with-resources closes the
			// stream after WallpaperManager.setStream has read it.
			try (InputStream in = getContentResolver().openInputStream((Uri) data.getParcelableExtra("output"))) {
				WallpaperManager.getInstance(this).setStream(in);
			} catch (IOException e) {
				com.a.a.d.a(e);
			}
		}
	}


	@Override
	public final void onDone() {
		SendProgressDialog dialog = new SendProgressDialog();
		// onTextReady finds and dismisses this dialog through the "DIALOG_ICON" tag.
		dialog.a(fragmentManager, "DIALOG_ICON");

        if (dialog.f != null) {
            dialog.f.setCanceledOnTouchOutside(false);
        }

	}

	@Override
	public final void onTextReady(StringBuilder text) {

		SendProgressDialog sendDialog = (SendProgressDialog)
				fragmentManager.a("DIALOG_ICON");

		if (sendDialog != null) {
			sendDialog.progressDialog.dismiss();
		}

		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		Uri uri = Uri.parse(
				"file://" + IconRequestFragment.iconRequestFolderPath +
						"/" + Build.DEVICE +
						"-" + Build.VERSION.RELEASE + ".zip");

		String[] recipients = {getString(R.string.app_email)};

		emailIntent.setType("application/zip");
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
		emailIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
		// The flag goes on the inner send intent; startActivity receives the chooser that wraps
		// it.
		emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {

			startActivity(Intent.createChooser(emailIntent, "Send mail..."));

		} catch (ActivityNotFoundException e) {

			com.a.a.d.a(e);
			Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onSaveStarted() {
		// onImageSaved dismisses this dialog, so onSaveStarted must run before it.
		wallpaperProgress = new ProgressDialog(this);
		wallpaperProgress.setMessage("Grabbing Wall From Cloud");
		wallpaperProgress.setCancelable(false);
		wallpaperProgress.show();
	}

	@Override
	public final void onImageSaved(File savedFile) {
		wallpaperProgress.dismiss();
		// A null savedFile signals failure; otherwise the toast shows the saved path.
		Toast.makeText(this, savedFile == null ? "Something Went Wrong, Please Try Again!"
				: "Wallpaper Saved To, " + savedFile.toString() + "!", Toast.LENGTH_LONG).show();
	}

	//region Image load

	@Override
	public final void onImageLoadStarted() {
		// Horizontal style with ProgressDialog's default maximum of 100 matches the percentage
		// computed in onLoadProgress.
		downloadProgress = new ProgressDialog(this);
		downloadProgress.setMessage("Grabbing Wall From Cloud");
		downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		downloadProgress.setProgress(0);
		downloadProgress.setCancelable(false);
		downloadProgress.show();
	}

	@Override
	public final void onLoadProgress(int current, int total) {
		// The float multiply avoids integer truncation: current 512 of total 2048 gives 51200/2048
		// = 25. A total of zero yields NaN or infinity, which Math.round turns into 0 or
		// Integer.MAX_VALUE.
		downloadProgress.setProgress(Math.round(100.0f * current / total));
	}

	@Override
	public final void onImageLoaded() {
		// Closes the dialog opened in onImageLoadStarted, so the two must run in that order.
		downloadProgress.dismiss();
	}

	//endregion

}
