// Stand-in for the crash reporter's entry class (shrunk name): started once, logs what it is given.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class d {
	private static boolean started;

	/** Starts reporting for the app. */
	public static void a(Context context) {
		started = true;
	}

	/** Logs a caught exception. */
	public static void a(Throwable e) {
		Log.w("CrashReport", started ? "caught" : "caught before start", e);
	}
}
