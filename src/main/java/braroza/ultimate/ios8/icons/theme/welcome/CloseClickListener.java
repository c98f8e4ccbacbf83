/*
 * Click handler that calls finish() on the C member of the Page7Fragment passed to its
 * constructor.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final Page7Fragment page;
	
	CloseClickListener(Page7Fragment welcome) {
		this.page = welcome;
	}
	
	@Override
	public void onClick(View view) {
		page.C.finish();
	}

}
