/*
 * Opens the link in the app_blog string when its button is clicked, after sending a ui_action,
 * button_press, visit_blog event through the tracker ThemeApp shares.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class ContactBlogClickListener implements View.OnClickListener {

	final ContactFragment fragment;

	ContactBlogClickListener(ContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Send analytics event
		ThemeApp.getTracker().a(aq
				.a("ui_action", "button_press", "visit_blog")
				.a());

		// The click is tracked before this, so it is counted even when nothing opens.
		try {
			// Building the intent sits inside the try as well, so an exception from getString or
			// from parsing is logged the same way.
			final Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fragment.getString(R.string.app_blog)));
			fragment.startActivity(i);
		} catch (RuntimeException e) {
			// ActivityNotFoundException is a RuntimeException, so with no app for the link this
			// only logs.
			e.printStackTrace();
		}
	}
}
