/*
 * Deferred task that asks LicenseFragment's activity to show one of two managed dialogs, chosen by
 * a flag fixed at construction.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

final class LicenseDialogRunnable implements Runnable {
    final boolean showLicenseDialog;
    final LicenseFragment licenseFragment;
    
     LicenseDialogRunnable(
        final LicenseFragment licensefragment,
        final boolean showLicenseDialog
    ){
        this.licenseFragment = licensefragment;
        this.showLicenseDialog = showLicenseDialog;
    }
    
    @Override
    public final void run() {
        // true maps to dialog id 1, false to id 0.
        licenseFragment.activity.showDialog(showLicenseDialog ? 1 : 0);
        
    }
}
