package braroza.ultimate.ios8.icons.theme.licensing;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reversible encoding of stored values, keyed by salt, package and device: a value stored on one
 * device or for one app does not read back on another. XOR with a SHA-256 key stream; the value's
 * name is stored with it and checked on reading.
 */
public final class SaltedObfuscator {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private final byte[] key;

	public SaltedObfuscator(byte[] salt, String packageName, String deviceId) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(salt);
			// The digest covers the salt bytes, then packageName|deviceId, giving 32 key bytes.
			key = digest.digest((packageName + "|" + deviceId).getBytes(UTF8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public String obfuscate(String value, String name) {
		// Example: name lastResponse and value 256 become the 16 bytes lastResponse|256, then
		// Base64 without line breaks.
		return Base64.encodeToString(xor((name + "|" + value).getBytes(UTF8)), Base64.NO_WRAP);
	}

	/** Returns null when the stored text was not made by this obfuscator for this name. */
	public String unobfuscate(String stored, String name) {
		if (stored == null)
			return null;
		String plain;
		try {
			plain = new String(xor(Base64.decode(stored, Base64.NO_WRAP)), UTF8);
		} catch (IllegalArgumentException e) {
			return null;
		}
		// For the 12-character name lastResponse, the value starts at index 13, just after the
		// bar.
		return plain.startsWith(name + "|") ? plain.substring(name.length() + 1) : null;
	}

	private byte[] xor(byte[] data) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			out[i] = (byte) (data[i] ^ key[i % key.length]);
		return out;
	}
}
