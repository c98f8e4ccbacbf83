// Stand-in for the Play licensing service: always refuses. The answer comes later on the main
// thread, as a remote service's would.
package com.android.vending.licensing;

import android.os.Handler;
import android.os.Looper;

public final class LicenseServer {
	public static final int LICENSED = 0;
	public static final int NOT_LICENSED = 1;

	public interface Callback {
		void verifyLicense(int responseCode, String signedData, String signature);
	}

	public static void checkLicense(final long nonce, final String packageName, final Callback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.verifyLicense(NOT_LICENSED, null, null);
			}
		});
	}
}
