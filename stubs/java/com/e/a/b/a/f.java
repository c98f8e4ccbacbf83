// Stand-in for Universal Image Loader (shrunk): download progress listener (bytes so far, total).
package com.e.a.b.a;

public interface f {
	void a(int current, int total);
}
