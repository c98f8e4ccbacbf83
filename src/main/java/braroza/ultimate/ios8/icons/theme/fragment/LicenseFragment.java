package braroza.ultimate.ios8.icons.theme.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.licensing.LicenseResultListener;
import braroza.ultimate.ios8.icons.theme.licensing.LicenseValidator;
import braroza.ultimate.ios8.icons.theme.licensing.SaltedObfuscator;
import braroza.ultimate.ios8.icons.theme.licensing.ServerPolicy;

import com.google.a.a.a.aq;

public final class LicenseFragment extends Fragment {
    /**
     * Sent under the "&cd" key to ThemeApp's tracker each time c() runs.
     */
    public final String screenName = "LicenseFrag";
    private static final byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0 };
    private LicenseValidator licenseChecker;
    /**
     * Package-private so LicenseCallback and the runnables can reach the activity for preferences,
     * toasts, dialogs and the restart; c(Bundle) reads it, so it must be set before then.
     */
    Activity activity;
    
    @Override
    public final void a(final Activity activity) {
        super.a(activity);
        this.activity = activity;
    }
    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b(). a("&cd", screenName).a());
    }
    
    @Override
    public final View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_license, container, false);
    }

    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);
        final String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");

        // Library calls this when it's done.
        final LicenseResultListener licenseCheckerCallback = new LicenseCallback(this);
        // Construct the license validator with a policy.
        licenseChecker = new LicenseValidator(
            activity,
            new ServerPolicy(activity,
                new SaltedObfuscator(
                    salt, 
                    activity.getPackageName(), 
                    deviceId
                )
            ),
            "YOUR_BASE64_ENCODED_PUBLIC_KEY"
        );

        // The result goes to the LicenseCallback created above, which works through this
        // fragment's activity field.
        licenseChecker.checkAccess(licenseCheckerCallback);   
    }

    @Override
    public final void o() {
        super.o();
        licenseChecker.onDestroy();
        
    }

    
}
