// Stand-in for the support library's ListFragment (shrunk name aj): a fragment whose view holds
// a ListView with the id android:id/list.
package android.support.v4.app;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * No list view is built here, unlike ListFragment, whose default view already holds one.
 */
public class aj extends Fragment {
	public ListView b;

	public void a(ListAdapter adapter) { s(); b.setAdapter(adapter); }
	public void s() {
		View v = getView();
		if (b == null && v != null) b = v instanceof ListView ? (ListView) v : (ListView) v.findViewById(android.R.id.list);
	}
	@Override public void onDestroyView() { super.onDestroyView(); b = null; }
}
