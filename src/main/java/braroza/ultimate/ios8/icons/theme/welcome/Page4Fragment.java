/*
 * Welcome page for position 2 of PageAdapter. It inflates welcome_page4 and keeps a section string
 * that can be saved to and restored from a bundle.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import braroza.ultimate.ios8.icons.theme.R;

public final class Page4Fragment extends Fragment {
	
	private String sectionNumber="Page4";
	
	public Page4Fragment() {
	}
	
	@Override
	public void a(Bundle savedInstanceState) {
	super.a(savedInstanceState);
		// Only overwrites the field when the bundle exists and has the key; otherwise "Page4"
		// remains.
		if (savedInstanceState != null && savedInstanceState.containsKey("section_number")) {
			sectionNumber = savedInstanceState.getString("section_number");
			}	
		}
	
	@Override
	public void d(Bundle outState) {
		super.d(outState);
		// Stored under the same key that a reads.
		outState.putString("section_number", sectionNumber);
		}
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		return inflater.inflate(R.layout.welcome_page4, container, false);
		}

}
