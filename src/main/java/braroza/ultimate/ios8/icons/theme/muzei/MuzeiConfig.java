/*
 * Static accessors over one preferences file. Each setter commits synchronously, so a getter
 * called straight afterwards, as MuzeiSettings.updateSettings does after setInterval, reads the
 * new value.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Muzei settings, kept in the private "muzei_config" preferences: connection (0 Wi-Fi only,
 * 1 any), the checked option and the interval in milliseconds.
 */
public final class MuzeiConfig {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("muzei_config", Context.MODE_PRIVATE);
    }

    public static int getConnection(Context context) {
        // MuzeiSettings shows any stored value other than 1 as Wi-Fi only.
        return prefs(context).getInt("connection", 0);
    }

    public static void setConnection(Context context, int connection) {
        prefs(context).edit().putInt("connection", connection).commit();
    }

    public static boolean getCheckedOption(Context context) {
        return prefs(context).getBoolean("checked_option", false);
    }

    public static void setCheckedOption(Context context, boolean checked) {
        prefs(context).edit().putBoolean("checked_option", checked).commit();
    }

    // Three hours until one is picked.
    public static int getInterval(Context context) {
        // The default is 10,800,000 ms. An int holds up to about 596 hours, so the picker's
        // largest time, 99:59:59 or 359,999,000 ms, fits.
        return prefs(context).getInt("interval", 3 * 60 * 60 * 1000);
    }

    public static void setInterval(Context context, int millis) {
        prefs(context).edit().putInt("interval", millis).commit();
    }
}
