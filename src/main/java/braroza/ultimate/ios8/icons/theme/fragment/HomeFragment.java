/*
 * Shows the home screen. In c() it reports a screen view named HomeFrag to ThemeApp's tracker, and
 * it inflates fragment_home. In c(Bundle) it finds two arrow buttons and five RelativeLayout
 * buttons through C.findViewById and gives each a listener holding this fragment. Those listeners
 * read C and navigationState back from here, which is why both are package-visible.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

public final class HomeFragment extends Fragment
{
	final String TAG = "HomeFrag";

	/**
	 * NavigationTourClickListener opens the left drawer while this is 0 and sets it to 1;
	 * otherwise it opens the right drawer and sets it back to 0. Starting at 0 makes the first
	 * tour press open the left side.
	 */
	int navigationState = 0; //0 == right, so open left at start
	ImageButton arrowLeftButton;
	ImageButton arrowRightButton;

	@Override
	public void c()
	{
		super.c();

		ThemeApp.getTracker().a(aq.b().a("&cd", TAG).a());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_home, container, false);
	}

	@Override
	public void c(Bundle savedInstanceState)
	{
		super.c(savedInstanceState);

		// If any of these ids is missing, findViewById gives null and the following
		// setOnClickListener call throws a NullPointerException.
		arrowLeftButton = (ImageButton) C.findViewById(R.id.drawer_arrow_left);
		arrowLeftButton.setOnClickListener(new ArrowLeftClickListener(this));

		arrowRightButton = (ImageButton) C.findViewById(R.id.drawer_arrow_right);
		arrowRightButton.setOnClickListener(new ArrowRightClickListener(this));

		RelativeLayout button1 = (RelativeLayout) C.findViewById(R.id.button1);
		button1.setOnClickListener(new StartTourClickListener(this));

		RelativeLayout button2 = (RelativeLayout) C.findViewById(R.id.button2);
		button2.setOnClickListener(new NavigationTourClickListener(this));

		RelativeLayout button3 = (RelativeLayout) C.findViewById(R.id.button3);
		button3.setOnClickListener(new MuzeiClickListener(this));

		RelativeLayout button4 = (RelativeLayout) C.findViewById(R.id.button4);
		button4.setOnClickListener(new ViewScreensClickListener(this));

		RelativeLayout button5 = (RelativeLayout) C.findViewById(R.id.button5);
		button5.setOnClickListener(new NewThemeClickListener(this));
	}


}
