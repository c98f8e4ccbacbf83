/*
 * Handles clicks on a view for AboutFragment. It hands three strings through aq.a to the ThemeApp
 * tracker, then builds an ACTION_VIEW intent for a fixed social profile address and passes it to
 * the fragment's a method.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class GooglePlusClickListener implements View.OnClickListener {

    final private AboutFragment fragment;

    GooglePlusClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The third string identifies this button; the first two are shared with the other click
        // listeners.
        ThemeApp.getTracker().a(aq.a("ui_action",
                "button_press", "gplus_exampledev").a());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://plus.google.com/+ExampleDev/posts"));
        fragment.a(intent);
    }
}
