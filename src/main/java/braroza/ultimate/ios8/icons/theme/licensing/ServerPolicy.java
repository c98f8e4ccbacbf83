package braroza.ultimate.ios8.icons.theme.licensing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Turns the licence server's answer into a decision and remembers the last one in the app's
 * preferences, encoded with the SaltedObfuscator.
 */
public final class ServerPolicy {
	public static final int LICENSED = 256;
	public static final int NOT_LICENSED = 561;
	/** The server could not give an answer; asking again may help. */
	public static final int RETRY = 291;

	private static final String KEY = "lastResponse";
	private final SharedPreferences prefs;
	private final SaltedObfuscator obfuscator;

	public ServerPolicy(Context context, SaltedObfuscator obfuscator) {
		this.prefs = context.getSharedPreferences("braroza.ultimate.ios8.icons.theme.licensing.ServerPolicy", Context.MODE_PRIVATE);
		this.obfuscator = obfuscator;
	}

	void processResponse(int response) {
		// commit writes synchronously, so the answer is on disk before LicenseValidator tells its
		// listener.
		prefs.edit().putString(KEY, obfuscator.obfuscate(String.valueOf(response), KEY)).commit();
	}

	/** True only when the last answer stored was a confirmed licence. */
	boolean allowAccess() {
		// A missing entry, one written under another key or one under a different name decodes to
		// null, so access is refused.
		return String.valueOf(LICENSED).equals(obfuscator.unobfuscate(prefs.getString(KEY, null), KEY));
	}
}
