/*
 * Sets the list layout, then fills its list with a DockAdapter built on this activity.
 */
package braroza.ultimate.ios8.icons.theme.docks;

import android.app.ListActivity;
import android.os.Bundle;

import braroza.ultimate.ios8.icons.theme.R;

/**
 * Lists the dock images of the dock_pack array, one per row.
 */
public final class Docks extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout holds the android:id/list view the list activity fills.
		setContentView(R.layout.activity_docks_list_base);
		setListAdapter(new DockAdapter(this));
	}
}
