/*
 * Receives the outcome of the license check started by LicenseFragment. A licensed result is saved
 * to preferences and announced with a toast, and 1.5 seconds later a themed restart follows; error
 * results post a dialog request instead. Each path first checks that the fragment's activity is
 * not finishing.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.MainActivity;
import braroza.ultimate.ios8.icons.theme.licensing.LicenseResultListener;

final class LicenseCallback implements LicenseResultListener {
    final LicenseFragment fragment;
    
     LicenseCallback(final LicenseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onLicensed() {
        if (!fragment.activity.isFinishing()) {

            // commit writes the license_check flag synchronously, so it is already stored when the
            // delayed restart runs.
            fragment.activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("license_check", true).commit();
            Toast.makeText(fragment.activity, "App has been Licensed. Thank you for purchasing", Toast.LENGTH_SHORT).show();
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one.
            new Handler().postDelayed(new LicenseExitRunnable(this), 1500L);
        }
    }

    @Override
    public final void onError(final int errorCode) {
        Integer.toString(errorCode);
        if (!fragment.activity.isFinishing()) {
            // Error code 291 selects dialog 1 and every other code selects dialog 0; onServerError
            // below uses the same mapping.
            MainActivity.setupTranslucentBar().post(new LicenseDialogRunnable(fragment, errorCode == 291));
        }
    }

    @Override
    public final void onServerError(final int errorCode) {
        Integer.toString(errorCode);

        if (!fragment.activity.isFinishing()) {
            MainActivity.setupTranslucentBar().post(new LicenseDialogRunnable(fragment, errorCode == 291));
            
        }
    }


}
