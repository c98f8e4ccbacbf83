/*
 * On a tap, logs an analytics event, then sends the typed text as the body of a plain-text
 * ACTION_SEND intent addressed to the app_email string, with subject "Theme Support for " plus
 * app_name, through a chooser, and clears the field.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class ContactEmailListener implements View.OnClickListener {

	final ContactFragment fragment;
	final EditText emailText;

	ContactEmailListener(ContactFragment fragment, EditText emailText) {
		this.fragment = fragment;
		this.emailText = emailText;
	}

	@Override
	public final void onClick(View v) {
		// Send analytics event
		ThemeApp.getTracker().a(aq
				.a("ui_action", "button_press", "contact_email")
				.a());

		String emailMessage = emailText.getText().toString();
		
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("text/plain");
		// EXTRA_EMAIL takes a String array, here holding a single address.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { fragment.C.getResources().getString(R.string.app_email) });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Theme Support for " +  fragment.C.getResources().getString(R.string.app_name));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailMessage);

		fragment.C.startActivity(Intent.createChooser(emailIntent, "Send eMail.."));

		// Runs as soon as startActivity returns, so the field is emptied whether or not the user
		// goes on to send the mail.
		emailText.setText("");
	}
}
