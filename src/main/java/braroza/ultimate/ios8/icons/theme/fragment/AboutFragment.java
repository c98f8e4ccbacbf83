/*
 * Shows the about screen: it inflates fragment_about, reports the "AboutFrag" label to the app
 * tracker, and attaches a click listener to each of four text links, passing this fragment to
 * every listener.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

public final class AboutFragment extends Fragment {

    @Override
	public void c()
	{
		super.c();
		// The label is sent every time c() runs, after the superclass call.
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b()
				.a("&cd", "AboutFrag").a());
	}
	
    final String tag = "AboutFrag";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false, so the container only supplies layout params and the framework
		// adds the returned view.
		return inflater.inflate(
				braroza.ultimate.ios8.icons.theme.R.layout.fragment_about, container, false);
	}

	@Override
	public void c(Bundle savedState) {

		// getView() is non-null only once onCreateView has returned a view, so this method must
		// run after it.
		super.c(savedState);

		// Views are looked up in the root view (getView()); app resources are fully qualified
		TextView txtBlog = (TextView) getView().findViewById(
				braroza.ultimate.ios8.icons.theme.R.id.visitbigdxblog);
		txtBlog.setOnClickListener(new BlogClickListener(this));

		TextView txtDonate = (TextView) getView().findViewById(
				braroza.ultimate.ios8.icons.theme.R.id.visitbigdxthemes);
		txtDonate.setOnClickListener(new DonateClickListener(this));

		TextView txtTwitter = (TextView) getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.followbigdx);
		txtTwitter.setOnClickListener(new TwitterClickListener(this));

		TextView txtGooglePlus = (TextView) getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.gplusbigdx);
		txtGooglePlus.setOnClickListener(new GooglePlusClickListener(this));
	}

}
