/*
 * Builds the settings screen. Two labels show the current cache and temp sizes, and two buttons
 * clear them through ClearCacheClickListener and ClearTempClickListener. Two lists filled from
 * string arrays open the app theme dialog or the changelog. formatSize turns byte counts into
 * short labels for both this fragment and the clear listeners, which keep a reference to this
 * fragment and read its fields directly.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.adapter.TwoLineAdapter;

import com.google.a.a.a.aq;

public final class SettingsFragment extends Fragment {

    /**
     * Reported to ThemeApp's tracker under the "&cd" key in c().
     */
    final String screenName = "SettingsFrag";

	@Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b(). a("&cd", screenName)
                .a());
    }

    @Override
    public final View a(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_settings_list, container,
                false);
    }
    // Formats a byte count with decimal (1000-based) unit prefixes.
    public static String formatSize(long size) {
        String hrSize;

        // Below 1000, which includes zero and negative input, the count is printed as is; for
        // example, 999 gives "999 B".
        if (size < 1000L) {
            hrSize = size + " B";
        } else {
            // The exponent is the integer part of log base 1000 of size: 1500 gives about 1.06, so
            // exp is 1, and 2,500,000 gives about 2.12, so exp is 2.
            int exp = (int) (Math.log(size) / Math.log(1000.0));
            // exp 1 picks k, 2 picks M, and so on up to E at 6; a long tops out near 9.2e18, where
            // the exponent is about 6.3, so exp stays within the six letters.
            String prefix = "" + "kMGTPE".charAt(exp - 1);
            // Formats to one decimal place in the default locale: 1500 / 1000 = 1.5 gives "1.5
            // kB", and 2,500,000 / 1,000,000 gives "2.5 MB".
            hrSize = String.format("%.1f %sB", Double.valueOf(size / Math.pow(1000.0, exp)), prefix);
        }

        return hrSize;
    }
    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);

        final ListView appThemeListView = (ListView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.listview_theme_app);
        final ListView themeListView = (ListView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.listview_theme);
        final TextView cacheSizeText = (TextView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.cachetext);
        final TextView cacheSizeUpdateText = (TextView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.cachetextupdated);
        final Button clearCacheButton = (Button)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.cachebutton);

        final TextView tempSizeText = (TextView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.appdirectorytext);
        final TextView tempSizeUpdateText = (TextView)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.appdirectorytextupdated);
        final Button clearTempButton = (Button)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.appdirectorybutton);

		// The first labels carry a descriptive prefix; after clearing, the listeners show the new
		// size on the second labels instead.
		cacheSizeText.setText("Current Cache Size " + formatSize(ThemeApp.getCacheSize()));
		tempSizeText.setText("Current Temp Size " +formatSize(ThemeApp.getTempSize()));

        // Each listener gets both labels of its pair so it can hide the first and reveal the
        // second.
        clearCacheButton.setOnClickListener(new ClearCacheClickListener(this, cacheSizeText,
                cacheSizeUpdateText));
        clearTempButton.setOnClickListener(new ClearTempClickListener(this, tempSizeText,
                tempSizeUpdateText));

		// Each title array is paired with a details array, and TwoLineAdapter receives both for
		// its list.
		final String[] appThemeSettings = f().getStringArray(
        			braroza.ultimate.ios8.icons.theme.R.array.settings_theme_app);

		final String[] themeSettings = f().getStringArray(
        			braroza.ultimate.ios8.icons.theme.R.array.settings_theme);

		final String[] appThemeSettingsDetails = f().getStringArray(
        			braroza.ultimate.ios8.icons.theme.R.array.settings_details_theme_app);

		final String[] themeSettingsDetails = f().getStringArray(
        			braroza.ultimate.ios8.icons.theme.R.array.settings_details_theme);

        appThemeListView.setAdapter(new TwoLineAdapter(C, appThemeSettings, appThemeSettingsDetails));
        themeListView.setAdapter(new TwoLineAdapter(C, themeSettings, themeSettingsDetails));

        // The first list opens the app theme dialog and the second opens the changelog, each only
        // for its first row.
        appThemeListView.setOnItemClickListener(new ThemeListItemClickListener(this));

		themeListView.setOnItemClickListener(new ChangelogItemClickListener(this));


    }
}
