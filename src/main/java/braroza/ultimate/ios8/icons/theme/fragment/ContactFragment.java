/*
 * Contact screen: onCreateView inflates fragment_contact, c() logs the screen name, and c(Bundle)
 * hooks the email button and four image buttons to listener objects that each get this fragment.
 * The email listener also gets the text field it reads and clears.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

public final class ContactFragment extends Fragment {

	//email
	public Button 			emailButton;

	/**
	 * Reused for each of the four image buttons, so after c(Bundle) it holds the last one looked
	 * up, the blog button.
	 */
	public ImageButton		socialButton;

	//Screen string
	final String 			screenName = "ContactFrag";

	@Override
	public final void c() {
		// The "&cd" value is screenName, so each call logs "ContactFrag".
		super.c();

		// Send screen view to analytics.
		ThemeApp.getTracker().a(aq.b()
				.a("&cd", screenName)
				.a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the caller adds the returned view to container.
		return inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_contact, container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		// Needs the inflated view: emailText comes from getView(), which is null until
		// onCreateView has returned a view.
		super.c(savedInstanceState);

		//email button
		final EditText emailText = (EditText)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.editText);
		emailButton = (Button) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.button);
		emailButton.setOnClickListener(new ContactEmailListener(this, emailText));

		//if website button pressed
		socialButton = (ImageButton) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.website);
		// The website listener uses this fragment for its getString lookup and its startActivity
		// call.
		socialButton.setOnClickListener(new WebsiteClickListener(this));

		//if g+button pressed
		socialButton = (ImageButton) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.gplus);
		socialButton.setOnClickListener(new ContactGplusClickListener(this));

		//if twitter button pressed
		socialButton = (ImageButton) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.twitter);
		socialButton.setOnClickListener(new ContactTwitterClickListener(this));

		//if blog button pressed
		socialButton = (ImageButton) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.blog);
		socialButton.setOnClickListener(new ContactBlogClickListener(this));
	}
}
