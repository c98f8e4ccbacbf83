/*
 * Delayed task posted by LicenseCallback after a successful check; it restarts the fragment's
 * activity through ThemeRestarter with theme value 1.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import braroza.ultimate.ios8.icons.theme.util.ThemeRestarter;

final class LicenseExitRunnable implements Runnable {
    final LicenseCallback callback;
    LicenseExitRunnable(final LicenseCallback licenseCallback) {
        this.callback = licenseCallback;
    }
    @Override
    public final void run() {
        ThemeRestarter.restartWithTheme(callback.fragment.activity, 1);
        
    }
}
