/*
 * Last welcome page, created by PageAdapter at position 5. Like the other pages, it stores its
 * section string under "section_number" through d and restores it in a. Its view method also wires
 * the close button.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import braroza.ultimate.ios8.icons.theme.R;

public final class Page7Fragment extends Fragment {
	
	private String sectionNumber="Page7";
	
	public Page7Fragment() {
	}
	
	@Override
	public void a(Bundle savedInstanceState) {
	super.a(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.containsKey("section_number")) {
			sectionNumber = savedInstanceState.getString("section_number");
			}	
		}
	
	@Override
	public void d(Bundle outState) {
		super.d(outState);
		outState.putString("section_number", sectionNumber);
		}
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		View rootView = inflater.inflate(R.layout.welcome_page7, container, false);
		
		final Button close = (Button) rootView.findViewById(R.id.welcome_close);
		// The listener keeps this fragment and, when tapped, calls finish() through its C member.
		close.setOnClickListener(new CloseClickListener(this));
		return rootView;	
		}
	

}
