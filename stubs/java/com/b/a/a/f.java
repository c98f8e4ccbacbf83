// Stand-in for android-async-http (shrunk): response handler; its callbacks run on the main thread.
package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

public abstract class f {
	/**
	 * Always uses the main looper, whereas the library uses the looper of the thread that creates
	 * the handler.
	 */
	private final Handler a = new Handler(Looper.getMainLooper());

	// the body of a successful answer
	public abstract void a(int status, String body);

	// no answer, or a status of 300 or more
	public abstract void a(Throwable error);

	final void b(final int status, final String body, final Throwable error) {
		a.post(new Runnable() {
			public void run() {
				if (error != null)
					f.this.a(error);
				else
					f.this.a(status, body);
			}
		});
	}
}
