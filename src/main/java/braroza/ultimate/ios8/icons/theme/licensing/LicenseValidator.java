/*
 * Runs a licence check: a confirmation already stored in ServerPolicy answers at once; otherwise
 * LicenseServer is asked and replies through verifyLicense, which stores the outcome in the policy
 * before telling the listener.
 */
package braroza.ultimate.ios8.icons.theme.licensing;

import android.content.Context;
import android.util.Base64;

import com.android.vending.licensing.LicenseServer;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Asks the licence server whether this install is licensed and tells the listener on the main
 * thread. A licensed answer counts only when its signature verifies with the public key.
 */
public final class LicenseValidator implements LicenseServer.Callback {
	private final Context context;
	private final ServerPolicy policy;
	private final String publicKey;
	private LicenseResultListener listener;

	public LicenseValidator(Context context, ServerPolicy policy, String publicKey) {
		this.context = context;
		this.policy = policy;
		this.publicKey = publicKey;
	}

	public void checkAccess(LicenseResultListener listener) {
		this.listener = listener;
		// A stored confirmation calls onLicensed synchronously, before checkAccess returns, and no
		// server request is made.
		if (policy.allowAccess()) {
			listener.onLicensed();
			return;
		}
		LicenseServer.checkLicense(new SecureRandom().nextInt(), context.getPackageName(), this);
	}

	@Override
	public void verifyLicense(int responseCode, String signedData, String signature) {
		// After onDestroy the answer has no one to go to.
		LicenseResultListener l = listener;
		if (l == null)
			return;
		if (responseCode == LicenseServer.LICENSED && verified(signedData, signature)) {
			policy.processResponse(ServerPolicy.LICENSED);
			l.onLicensed();
		} else if (responseCode == LicenseServer.LICENSED || responseCode == LicenseServer.NOT_LICENSED) {
			policy.processResponse(ServerPolicy.NOT_LICENSED);
			l.onError(ServerPolicy.NOT_LICENSED);
		} else {
			// Any other code is stored as RETRY, which replaces a stored LICENSED, so allowAccess
			// returns false until a verified answer arrives.
			policy.processResponse(ServerPolicy.RETRY);
			l.onServerError(ServerPolicy.RETRY);
		}
	}

	private boolean verified(String signedData, String signature) {
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	public void onDestroy() {
		listener = null;
	}
}
