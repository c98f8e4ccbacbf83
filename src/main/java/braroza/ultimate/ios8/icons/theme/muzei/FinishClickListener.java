/*
 * Handler that calls finish() on the MuzeiSettings instance supplied at construction.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final MuzeiSettings settings;

    FinishClickListener(MuzeiSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        this.settings.finish();
    }
}
