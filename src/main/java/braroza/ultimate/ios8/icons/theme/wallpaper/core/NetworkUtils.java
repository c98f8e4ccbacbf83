/*
 * One static check on ConnectivityManager; with no active network, getActiveNetworkInfo returns
 * null and the answer is false.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
	/**
	 * True when the active network is connected.
	 */
	public static boolean isConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
