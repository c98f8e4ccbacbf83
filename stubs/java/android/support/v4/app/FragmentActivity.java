// Stand-in for android.support.v4.app.FragmentActivity: getSupportFragmentManager() works from
// construction on (the manager reaches the platform's one only when used).
package android.support.v4.app;

public class FragmentActivity extends s {
	public y getSupportFragmentManager() { return b_3; }
}
