// Stand-in for the support library's FragmentManagerImpl (shrunk name z): the manager type of the
// fields Fragment.B and s.b_3.
package android.support.v4.app;

public class z extends y {
	z(Object host) { super(host); }
}
