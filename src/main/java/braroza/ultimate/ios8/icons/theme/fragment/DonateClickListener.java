/*
 * Handles clicks on a view for AboutFragment. It sends three strings through aq.a to the ThemeApp
 * tracker, then opens a fixed donation web address with an ACTION_VIEW intent passed to the
 * fragment's a method.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class DonateClickListener implements View.OnClickListener {

    final private AboutFragment fragment;

    DonateClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The final string is the only one that changes from listener to listener; here it keeps
        // the same label as the store button.
        ThemeApp.getTracker().a(aq.a("ui_action",
                "button_press","visit_exampledev_playstore").a());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"));
        fragment.a(intent);
    }
}
