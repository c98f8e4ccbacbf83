// Stand-in for the support library's DialogFragment (shrunk name o): the platform DialogFragment
// shows the Dialog that b() makes when the fragment is added without a container.
package android.support.v4.app;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

public class o extends Fragment {
	public int a, b_3, e_3 = -1; // style, theme, back stack id of the transaction that showed it
	public boolean g, h_3, i; // view destroyed, dismissed, shown by me
	public Dialog f; // the dialog b() made

	@Override public Dialog onCreateDialog(Bundle s) {
		setStyle(a, b_3);
		return f = b();
	}
	public Dialog b() { return new Dialog(C, getTheme()); }
	public void a(y m, String tag) { show(m.fm(), tag); }
	public void show(z m, String tag) { show(m.fm(), tag); }
	// dismiss: pops the back stack entry that showed it, if a caller set e_3
	public void a(boolean allowStateLoss) {
		if (e_3 >= 0) getFragmentManager().popBackStack(e_3, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		else if (allowStateLoss) dismissAllowingStateLoss();
		else dismiss();
		e_3 = -1;
	}
}
