/*
 * Builds a list of sixteen home-screen launcher cards, each marked "Installed" or "Not Installed"
 * by a package check, and holds one static apply method per launcher. Each apply method either
 * passes this app's package name to that launcher or opens one of the launcher's own screens.
 * onCreateView fills a LauncherCardAdapter in a fixed order and gives the CardListView an
 * OptionClickListener built around this fragment. The launcher package names, actions and extra
 * keys are public final instance fields, so each static apply method takes the fragment as a
 * parameter and reads them, along with C and B, through it. Every apply method checks installation
 * again when it runs and shows a LauncherDialog when the package is absent.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.a.a.a.aq;

import braroza.ultimate.ios8.icons.theme.MainActivity;
import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.dialogs.LauncherDialog;
import braroza.ultimate.ios8.icons.theme.fragment.adapter.LauncherCardAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.CardListView;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.Card;
import braroza.ultimate.ios8.icons.theme.util.PackageUtils;

public final class LauncherCardsFragment extends Fragment {

    /**
     * Passed to the tracker under the key "&cd" in c(), so changing this string changes the value
     * that call reports for this fragment.
     */
    public final String screenName = "LauncherFrag";

    /**
     * Kept public and empty because the framework re-creates fragments through a public
     * no-argument constructor, for example after a configuration change; setup belongs in
     * onCreateView, not here.
     */
    public LauncherCardsFragment() {
    }

    /**
     * Runs the superclass version first, then gives the tracker from ThemeApp a value built
     * through aq with "&cd" set to screenName.
     */
    @Override public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b().a("&cd", screenName).a());
    }

    /**
     * Launcher identifiers follow: package names used for installation checks and dialogs, plus
     * the actions, activity classes and extra keys each apply method puts into its Intent. They
     * are instance fields, not static constants, which is why the static apply methods need a
     * fragment reference to reach them.
     */
    public final String actionLauncherPackage = "com.actionlauncher.playstore";
    /**
     * Extra key under which applyActionLauncher puts this app's package name on the launcher's own
     * launch Intent.
     */
    public final String applyIconPackExtra = "apply_icon_pack";

    public final String adwPackage = "org.adw.launcher";
    /**
     * Shared by applyAdw and applyAdwEx: both launchers receive the same action and extra, and
     * only the installation check and the dialog contents differ.
     */
    public final String adwSetThemeAction = "org.adw.launcher.SET_THEME";
    public final String adwThemeNameExtra = "org.adw.launcher.theme.NAME";

    /**
     * Used only for the installation check and the dialog; its apply path reuses the ADW action
     * and extra above.
     */
    public final String adwFreakPackage = "org.adwfreak.launcher";

    public final String apexPackage = "com.anddoes.launcher";
    public final String apexSetThemeAction = "com.anddoes.launcher.SET_THEME";
    public final String apexThemePackageExtra = "com.anddoes.launcher.THEME_PACKAGE_NAME";

    public final String atomPackage = "com.dlto.atom.launcher";
    /**
     * Atom receives this package under the literal key "packageName" rather than under a field
     * defined here.
     */
    public final String atomThemeSettingsAction = "com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS";

    public final String aviatePackage = "com.tul.aviate";
    public final String aviateSetThemeAction = "com.tul.aviate.SET_THEME";
    /**
     * A bare key with no package prefix, put on the Aviate Intent together with this app's package
     * name.
     */
    public final String aviateThemePackageExtra = "THEME_PACKAGE";

    public final String goPackage = "com.gau.go.launcherex";
    /**
     * Go is reached by broadcast rather than by starting an activity; applyGo adds the literal
     * extras "type" and "pkgname".
     */
    public final String goThemeAction = "com.gau.go.launcherex.MyThemes.mythemeaction";

    public final String nextPackage = "com.gtp.nextlauncher";
    /**
     * Full class name of the activity that applyNext opens through an explicit ComponentName, so
     * no action matching is involved.
     */
    public final String nextThemeActivity = "com.gtp.nextlauncher.themeManager.ThemeManageActivity";

    public final String novaPackage = "com.teslacoilsw.launcher";
    /**
     * Used together with setPackage(novaPackage), so only Nova itself can resolve the Intent.
     */
    public final String novaApplyThemeAction = "com.teslacoilsw.launcher.APPLY_ICON_THEME";
    public final String novaIconThemeTypeExtra = "com.teslacoilsw.launcher.extra.ICON_THEME_TYPE";
    public final String novaIconThemePackageExtra = "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE";

    public final String smartFreePackage = "ginlemon.flowerfree";
    /**
     * Smart Launcher counts as installed when either the free or the pro package is present; only
     * the free package is handed to the not-found dialog.
     */
    public final String smartProPackage = "ginlemon.flowerpro";
    public final String smartSetThemeAction = "ginlemon.smartlauncher.setGSLTHEME";

    public final String soloPackage = "home.solo.launcher.free";
    public final String soloApplyThemeAction = "home.solo.launcher.free.APPLY_THEME";

    public final String tsfShellPackage = "com.tsf.shell";
    /**
     * Opened by explicit component name together with tsfShellPackage, in the same way as the Next
     * theme manager.
     */
    public final String tsfShellActivity = "com.tsf.shell.ShellActivity";

    public final String inspirePackage = "com.bam.android.inspirelauncher";
    /**
     * Used for two separate broadcasts in applyInspire, one carrying "theme_name" and one carrying
     * "icon_pack_name".
     */
    public final String inspireSetThemeAction =
            "com.bam.android.inspirelauncher.action.ACTION_SET_THEME";

    public final String kkPackage = "com.kk.launcher";
    /**
     * Paired with setPackage(kkPackage), so resolution is limited to KK Launcher.
     */
    public final String kkApplyIconThemeAction = "com.kk.launcher.APPLY_ICON_THEME";
    public final String kkThemeNameExtra = "com.kk.launcher.theme.EXTRA_NAME";
    public final String kkThemePackageExtra = "com.kk.launcher.theme.EXTRA_PKG";

    public final String ninePackage = "com.gridappsinc.launcher.free";
    /**
     * Sent as a broadcast by applyNine, not through startActivity.
     */
    public final String nineThemeAction = "com.gridappsinc.launcher.action.THEME";

    public final String lucidPackage = "com.powerpoint45.launcher";
    public final String lucidApplyThemeAction = "com.powerpoint45.action.APPLY_THEME";
    /**
     * Either Lucid package marks the card as installed and opens the apply branch; the dialog is
     * always given lucidPackage.
     */
    public final String lucidProPackage = "com.powerpoint45.launcherpro";

    /**
     * Inflates the list layout and creates the adapter. Then, for each launcher, it reads a title
     * and description from resources, checks whether the launcher is installed, and adds a
     * clickable Card whose third text is "Installed" or "Not Installed". All checks run
     * synchronously in this method: sixteen blocks, two of which may test a second package, so
     * building the view costs sixteen to eighteen package lookups.
     */
    @Override public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to container by the fragment
        // framework, not by the inflater.
        View rootView =
                inflater.inflate(R.layout.fragment_launcher_card_list, container, false);
        // If the list view is missing, the cards below are still built and added to the adapter,
        // but no view shows them and no click listener is set.
        CardListView listView =
                rootView == null ? null : (CardListView) rootView.findViewById(R.id.cardsList);
        // The adapter is created before the list view is checked, so every card-building block
        // below can add to it without a null test.
        LauncherCardAdapter adapter = new LauncherCardAdapter(C);
        adapter.enabled = true;
        if (listView != null) {
            listView.setAdapter(adapter);
            // The listener is constructed with this fragment instance, the same argument type that
            // every static apply method takes.
            listView.setOnCardClickListener(new OptionClickListener(this));
        }

        String title = getString(R.string.launcher_action);
        String desc = getString(R.string.applyactiondetails);
        // The one-argument isPackageInstalled takes no context, so PackageUtils.context is
        // assigned before each check; all sixteen blocks write the same value. This method only
        // ever writes "Installed" to PackageUtils.defaultName, so after it runs that field holds
        // "Installed" if any launcher was found and keeps its earlier value otherwise.
        PackageUtils.context = C;
        // For example, with only Nova present this stays "Not Installed", and only the Nova block
        // further down switches its text.
        String loadedText = "Not Installed";
        if (PackageUtils.isPackageInstalled(actionLauncherPackage)) {
            loadedText = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        // setIcon returns the Card, so construction and icon assignment fit in one expression.
        Card item = new Card(title, desc, loadedText).setIcon(C, R.drawable.action_launcher);
        // Set whether or not the launcher is installed, so absent launchers remain tappable too.
        item.clickable = true;
        adapter.add(item);

        String title2 = getString(R.string.launcher_adw);
        String desc2 = getString(R.string.applyadwdetails);
        PackageUtils.context = C;
        String loadedText2 = "Not Installed";
        if (PackageUtils.isPackageInstalled(adwPackage)) {
            loadedText2 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item2 = new Card(title2, desc2, loadedText2).setIcon(C, R.drawable.adw);
        item2.clickable = true;
        adapter.add(item2);

        String title3 = getString(R.string.launcher_adwex);
        String desc3 = getString(R.string.applyadwexdetails);
        PackageUtils.context = C;
        String loadedText3 = "Not Installed";
        if (PackageUtils.isPackageInstalled(adwFreakPackage)) {
            loadedText3 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item3 = new Card(title3, desc3, loadedText3).setIcon(C, R.drawable.adwex);
        item3.clickable = true;
        adapter.add(item3);

        String title4 = getString(R.string.launcher_apex);
        String desc4 = getString(R.string.applyapexdetails);
        PackageUtils.context = C;
        String loadedText4 = "Not Installed";
        if (PackageUtils.isPackageInstalled(apexPackage)) {
            loadedText4 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item4 = new Card(title4, desc4, loadedText4).setIcon(C, R.drawable.apex_launcher);
        item4.clickable = true;
        adapter.add(item4);

        String title5 = getString(R.string.launcher_atom);
        String desc5 = getString(R.string.applyatomdetails);
        PackageUtils.context = C;
        String loadedText5 = "Not Installed";
        if (PackageUtils.isPackageInstalled(atomPackage)) {
            loadedText5 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item5 = new Card(title5, desc5, loadedText5).setIcon(C, R.drawable.atom);
        item5.clickable = true;
        adapter.add(item5);

        String title6 = getString(R.string.launcher_aviate);
        String desc6 = getString(R.string.applyaviatedetails);
        PackageUtils.context = C;
        String loadedText6 = "Not Installed";
        if (PackageUtils.isPackageInstalled(aviatePackage)) {
            loadedText6 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item6 = new Card(title6, desc6, loadedText6).setIcon(C, R.drawable.aviate);
        item6.clickable = true;
        adapter.add(item6);

        String title7 = getString(R.string.launcher_go);
        String desc7 = getString(R.string.applygodetails);
        PackageUtils.context = C;
        String loadedText7 = "Not Installed";
        if (PackageUtils.isPackageInstalled(goPackage)) {
            loadedText7 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item7 = new Card(title7, desc7, loadedText7).setIcon(C, R.drawable.go_launcher);
        item7.clickable = true;
        adapter.add(item7);

        String title8 = getString(R.string.launcher_inspire);
        String desc8 = getString(R.string.applyinspiredetails);
        PackageUtils.context = C;
        String loadedText8 = "Not Installed";
        if (PackageUtils.isPackageInstalled(inspirePackage)) {
            loadedText8 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item8 = new Card(title8, desc8, loadedText8).setIcon(C, R.drawable.inspire);
        item8.clickable = true;
        adapter.add(item8);

        String title9 = getString(R.string.launcher_kklauncher);
        String desc9 = getString(R.string.applykklauncherdetails);
        PackageUtils.context = C;
        String loadedText9 = "Not Installed";
        if (PackageUtils.isPackageInstalled(kkPackage)) {
            loadedText9 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item9 = new Card(title9, desc9, loadedText9).setIcon(C, R.drawable.kk_launcher);
        item9.clickable = true;
        adapter.add(item9);

        String title10 = getString(R.string.launcher_lucid);
        String desc10 = getString(R.string.applyluciddetails);
        PackageUtils.context = C;
        String loadedText10 = "Not Installed";
        // The || short-circuits: when the free Lucid package is present, the pro package is not
        // looked up. Either one makes the card read "Installed".
        if (PackageUtils.isPackageInstalled(lucidPackage) || PackageUtils.isPackageInstalled(
                lucidProPackage)) {
            loadedText10 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item10 = new Card(title10, desc10, loadedText10).setIcon(C, R.drawable.lucid_launcher);
        item10.clickable = true;
        adapter.add(item10);

        String title11 = getString(R.string.launcher_next);
        String desc11 = getString(R.string.applynextdetails);
        PackageUtils.context = C;
        String loadedText11 = "Not Installed";
        if (PackageUtils.isPackageInstalled(nextPackage)) {
            loadedText11 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item11 = new Card(title11, desc11, loadedText11).setIcon(C, R.drawable.next_launcher);
        item11.clickable = true;
        adapter.add(item11);

        String title12 = getString(R.string.launcher_nine);
        String desc12 = getString(R.string.applyninedetails);
        PackageUtils.context = C;
        String loadedText12 = "Not Installed";
        if (PackageUtils.isPackageInstalled(ninePackage)) {
            loadedText12 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item12 =
                new Card(title12, desc12, loadedText12).setIcon(C, R.drawable.nine_launcher);
        item12.clickable = true;
        adapter.add(item12);

        String title13 = getString(R.string.launcher_nova);
        String desc13 = getString(R.string.applynovadetails);
        PackageUtils.context = C;
        String loadedText13 = "Not Installed";
        if (PackageUtils.isPackageInstalled(novaPackage)) {
            loadedText13 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item13 = new Card(title13, desc13, loadedText13).setIcon(C, R.drawable.nova_launcher);
        item13.clickable = true;
        adapter.add(item13);

        String title14 = getString(R.string.launcher_smart);
        String desc14 = getString(R.string.applysmartdetails);
        PackageUtils.context = C;
        String loadedText14 = "Not Installed";
        // Same either-package rule as Lucid, here applied to the free and pro Smart packages.
        if (PackageUtils.isPackageInstalled(smartFreePackage) || PackageUtils.isPackageInstalled(
                smartProPackage)) {
            loadedText14 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item14 =
                new Card(title14, desc14, loadedText14).setIcon(C, R.drawable.smart_launcher);
        item14.clickable = true;
        adapter.add(item14);

        String title15 = getString(R.string.launcher_solo);
        String desc15 = getString(R.string.applysolodetails);
        PackageUtils.context = C;
        String loadedText15 = "Not Installed";
        if (PackageUtils.isPackageInstalled(soloPackage)) {
            loadedText15 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item15 = new Card(title15, desc15, loadedText15).setIcon(C, R.drawable.solo_launcher);
        item15.clickable = true;
        adapter.add(item15);

        String title16 = getString(R.string.launcher_tsf);
        String desc16 = getString(R.string.applytsfdetails);
        PackageUtils.context = C;
        String loadedText16 = "Not Installed";
        if (PackageUtils.isPackageInstalled(tsfShellPackage)) {
            loadedText16 = "Installed";
            PackageUtils.defaultName = "Installed";
        }
        Card item16 = new Card(title16, desc16, loadedText16).setIcon(C, R.drawable.tsf_shell);
        item16.clickable = true;
        adapter.add(item16);
        // Returned even when the list view was not found, so the fragment still shows the inflated
        // layout.
        return rootView;
    }

    // Each apply method hands this icon pack to the launcher, or offers the launcher when it is missing.

    static void applyActionLauncher(LauncherCardsFragment fragment) {
        // Each tracked apply method sends a ("ui_action", "apply_theme", label) triple through aq
        // before the installation check, so the event goes out whether or not the launcher is
        // present.
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "action").a());
        // The two-argument check passes the context directly instead of relying on
        // PackageUtils.context from onCreateView.
        if (PackageUtils.isPackageInstalled(fragment.actionLauncherPackage, fragment.C)) {
            // Starts the launcher through the package manager's launch Intent for that package
            // rather than a custom action, adding this app's package name under
            // applyIconPackExtra.
            Intent launchIntent = fragment.C.getPackageManager()
                    .getLaunchIntentForPackage(fragment.actionLauncherPackage);
            launchIntent.putExtra(fragment.applyIconPackExtra, fragment.C.getPackageName());
            fragment.startActivity(launchIntent);
            // A long toast here, unlike the short success toasts in most other apply methods.
            Toast.makeText(fragment.C, fragment.getString(R.string.applyactiontoast), Toast.LENGTH_LONG).show();
        } else {
            new LauncherDialog(R.drawable.app_icon_action_small,
                    fragment.getString(R.string.launcher_action),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.actionLauncherPackage).show(fragment.B, "launcher");
        }
    }

    /**
     * Sends no tracker event. The Intent names only an action with no package, so Android resolves
     * it against every installed app that handles that action, which may include both ADW
     * variants.
     */
    static void applyAdw(LauncherCardsFragment fragment) {
        if (PackageUtils.isPackageInstalled(fragment.adwPackage, fragment.C)) {
            Intent intent = new Intent(fragment.adwSetThemeAction);
            intent.putExtra(fragment.adwThemeNameExtra, fragment.C.getPackageName());
            // The success toast sits after startActivity inside the try, so on
            // ActivityNotFoundException it is skipped and only the fallback toast appears.
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applyadwtoast), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_adw_small,
                    fragment.getString(R.string.launcher_adw),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.adwPackage).show(fragment.B, "launcher");
        }
    }

    /**
     * Same as applyAdw apart from the package checked and the dialog's icon, title and package.
     */
    static void applyAdwEx(LauncherCardsFragment fragment) {
        if (PackageUtils.isPackageInstalled(fragment.adwFreakPackage, fragment.C)) {
            Intent intent = new Intent(fragment.adwSetThemeAction);
            intent.putExtra(fragment.adwThemeNameExtra, fragment.C.getPackageName());
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applyadwtoast), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_adwex_small,
                    fragment.getString(R.string.launcher_adwex),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.adwFreakPackage).show(fragment.B, "launcher");
        }
    }

    static void applyApex(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "apex").a());
        if (PackageUtils.isPackageInstalled(fragment.apexPackage, fragment.C)) {
            // Apex receives this app's package name under apexThemePackageExtra, with no package
            // restriction on the Intent.
            Intent intent = new Intent(fragment.apexSetThemeAction);
            intent.putExtra(fragment.apexThemePackageExtra, fragment.C.getPackageName());
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applyapextoast), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_apex_small,
                    fragment.getString(R.string.launcher_apex),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.apexPackage).show(fragment.B, "launcher");
        }
    }

    static void applyAtom(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "atom").a());
        if (PackageUtils.isPackageInstalled(fragment.atomPackage, fragment.C)) {
            // Opens Atom's theme settings screen and passes this package under the literal key
            // "packageName".
            Intent intent = new Intent(fragment.atomThemeSettingsAction);
            intent.putExtra("packageName", fragment.C.getPackageName());
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applyatomtoast), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_atom_small,
                    fragment.getString(R.string.launcher_atom),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.atomPackage).show(fragment.B, "launcher");
        }
    }

    static void applyAviate(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "aviate").a());
        if (PackageUtils.isPackageInstalled(fragment.aviatePackage, fragment.C)) {
            Intent intent = new Intent(fragment.aviateSetThemeAction);
            intent.putExtra(fragment.aviateThemePackageExtra, fragment.C.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK lets the Aviate activity start in its own task rather than
            // inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applyaviatetoast), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_aviate_small,
                    fragment.getString(R.string.launcher_aviate),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.aviatePackage).show(fragment.B, "launcher");
        }
    }

    static void applyGo(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "go").a());
        if (PackageUtils.isPackageInstalled(fragment.goPackage, fragment.C)) {
            Intent intent = new Intent(fragment.goThemeAction);
            // The integer 1 under "type" and this package under "pkgname" are sent as literal
            // extras.
            intent.putExtra("type", 1);
            intent.putExtra("pkgname", fragment.C.getPackageName());
            try {
                // sendBroadcast returns without waiting for any receiver, so the toast after this
                // block appears whenever Go is installed, whatever the launcher then does.
                fragment.C.sendBroadcast(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.C, fragment.getString(R.string.applygotoast), Toast.LENGTH_SHORT).show();
        } else {
            new LauncherDialog(R.drawable.app_icon_go_small,
                    fragment.getString(R.string.launcher_go),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.goPackage).show(fragment.B, "launcher");
        }
    }

    static void applyInspire(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "inspire").a());
        if (PackageUtils.isPackageInstalled(fragment.inspirePackage, fragment.C)) {
            // Two broadcasts with the same action carry the package under different keys, first
            // "theme_name", then "icon_pack_name". Both are sent through the static
            // MainActivity.activity rather than the fragment's own context.
            Intent themeIntent = new Intent(fragment.inspireSetThemeAction);
            themeIntent.putExtra("theme_name", MainActivity.activity.getPackageName());
            themeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainActivity.activity.sendBroadcast(themeIntent);
            Intent iconPackIntent = new Intent(fragment.inspireSetThemeAction);
            iconPackIntent.putExtra("icon_pack_name", MainActivity.activity.getPackageName());
            iconPackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainActivity.activity.sendBroadcast(iconPackIntent);
            // Inspire's Launcher activity is then opened by explicit component name. Only this
            // start is inside a try block, and no success toast is shown on this path.
            Intent launcherIntent = new Intent();
            launcherIntent.setComponent(new ComponentName(fragment.inspirePackage,
                    "com.bam.android.inspirelauncher.Launcher"));
            try {
                MainActivity.activity.startActivity(launcherIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_inspire_small,
                    fragment.getString(R.string.launcher_inspire),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.inspirePackage).show(fragment.B, "launcher");
        }
    }

    static void applyKk(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "kklauncher").a());
        if (PackageUtils.isPackageInstalled(fragment.kkPackage, fragment.C)) {
            Intent intent = new Intent(fragment.kkApplyIconThemeAction);
            // setPackage keeps any other app that handles the same action from receiving it. The
            // theme name extra is the literal "theme_name", not the app name.
            intent.setPackage(fragment.kkPackage);
            intent.putExtra(fragment.kkThemeNameExtra, "theme_name");
            intent.putExtra(fragment.kkThemePackageExtra, fragment.C.getPackageName());
            try {
                // No success toast follows in this method, whether or not the start succeeds.
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_kk_small,
                    fragment.getString(R.string.launcher_kklauncher),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.kkPackage).show(fragment.B, "launcher");
        }
    }

    static void applyLucid(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "lucid").a());
        // Inverted check: the dialog appears only when neither Lucid package is present. Having
        // just the pro package therefore leads to the apply branch, yet the dialog always names
        // the free package.
        if (!PackageUtils.isPackageInstalled(fragment.lucidPackage, fragment.C)
                && !PackageUtils.isPackageInstalled(fragment.lucidProPackage, fragment.C)) {
            new LauncherDialog(R.drawable.app_icon_lucid_small,
                    fragment.getString(R.string.launcher_lucid),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.lucidPackage).show(fragment.B, "launcher");
        } else {
            // No setPackage here, so any installed app that handles the action, including either
            // Lucid package, can receive it.
            Intent intent = new Intent(fragment.lucidApplyThemeAction);
            intent.putExtra("icontheme", fragment.C.getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static void applyNext(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "next").a());
        if (PackageUtils.isPackageInstalled(fragment.nextPackage, fragment.C)) {
            // ACTION_MAIN with an explicit ComponentName opens Next's theme manager directly; the
            // Intent carries no extra naming this app.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(fragment.nextPackage, fragment.nextThemeActivity));
            try {
                fragment.startActivity(intent);
                Toast.makeText(fragment.C, fragment.getString(R.string.applynexttoast), Toast.LENGTH_LONG).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_next_small,
                    fragment.getString(R.string.launcher_next),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.nextPackage).show(fragment.B, "launcher");
        }
    }

    static void applyNine(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "ninelauncher").a());
        if (PackageUtils.isPackageInstalled(fragment.ninePackage, fragment.C)) {
            Intent intent = new Intent(fragment.nineThemeAction);
            // Broadcast with this app's package under "iconpkg" and the boolean "launch" set to
            // true. This path has no try block and no toast.
            intent.putExtra("iconpkg", MainActivity.activity.getPackageName());
            intent.putExtra("launch", true);
            MainActivity.activity.sendBroadcast(intent);
        } else {
            new LauncherDialog(R.drawable.app_icon_nine_small,
                    fragment.getString(R.string.launcher_nine),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.ninePackage).show(fragment.B, "launcher");
        }
    }

    static void applyNova(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "nova").a());
        if (PackageUtils.isPackageInstalled(fragment.novaPackage, fragment.C)) {
            Intent intent = new Intent(fragment.novaApplyThemeAction);
            intent.setPackage(fragment.novaPackage);
            // The type extra is the literal string "GO", sent alongside this app's package name.
            intent.putExtra(fragment.novaIconThemeTypeExtra, "GO");
            intent.putExtra(fragment.novaIconThemePackageExtra, fragment.C.getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_nova_small,
                    fragment.getString(R.string.launcher_nova),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.novaPackage).show(fragment.B, "launcher");
        }
    }

    static void applySmart(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "smart").a());
        // Same inverted either-package rule as applyLucid; the dialog is given smartFreePackage.
        if (!PackageUtils.isPackageInstalled(fragment.smartFreePackage, fragment.C)
                && !PackageUtils.isPackageInstalled(fragment.smartProPackage, fragment.C)) {
            new LauncherDialog(R.drawable.app_icon_smart_small,
                    fragment.getString(R.string.launcher_smart),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.smartFreePackage).show(fragment.B, "launcher");
        } else {
            try {
                // Built and started in one chained expression. The toast is inside the try, so it
                // is skipped if no activity answers the action.
                fragment.startActivity(new Intent().setAction(fragment.smartSetThemeAction)
                        .putExtra("package", fragment.C.getPackageName()));
                Toast.makeText(fragment.C, fragment.getString(R.string.applysmarttoast), Toast.LENGTH_LONG).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static void applySolo(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "solo").a());
        if (PackageUtils.isPackageInstalled(fragment.soloPackage, fragment.C)) {
            Intent intent = new Intent(fragment.soloApplyThemeAction);
            // Solo receives both the package name and the display name read from
            // R.string.app_name.
            intent.putExtra("EXTRA_PACKAGENAME", fragment.C.getPackageName());
            intent.putExtra("EXTRA_THEMENAME", fragment.getString(R.string.app_name));
            try {
                // As in applyGo, the broadcast does not wait for receivers, so the long toast
                // after this block is shown whenever Solo is installed.
                fragment.C.sendBroadcast(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.C, fragment.getString(R.string.applysolotoast), Toast.LENGTH_LONG).show();
        } else {
            new LauncherDialog(R.drawable.app_icon_solo_small,
                    fragment.getString(R.string.launcher_solo),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.soloPackage).show(fragment.B, "launcher");
        }
    }

    static void applyTsf(LauncherCardsFragment fragment) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_theme", "tsf").a());
        if (PackageUtils.isPackageInstalled(fragment.tsfShellPackage, fragment.C)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Opens TSF Shell's main activity by explicit component name; no extra identifies this
            // app.
            intent.setComponent(new ComponentName(fragment.tsfShellPackage, fragment.tsfShellActivity));
            try {
                fragment.startActivity(intent);
                // Queues the same long toast twice. Toasts display one after another, so the
                // message stays on screen for two LENGTH_LONG periods.
                for (int i = 0; i < 2; i++) {
                    Toast.makeText(fragment.C, fragment.getString(R.string.applytsftoast), Toast.LENGTH_LONG).show();
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new LauncherDialog(R.drawable.app_icon_tsf_small,
                    fragment.getString(R.string.launcher_tsf),
                    fragment.getString(R.string.launcher_notfound),
                    fragment.tsfShellPackage).show(fragment.B, "launcher");
        }
    }
}
