package braroza.ultimate.ios8.icons.theme.licensing;

/**
 * Answer of a licence check, given on the main thread.
 */
public interface LicenseResultListener {
	/** The licence server confirmed this install. */
	void onLicensed();

	/** Access refused: ServerPolicy.NOT_LICENSED, or ServerPolicy.RETRY when it may work later. */
	void onError(int reason);

	/** The check could not be made: ServerPolicy.RETRY. */
	void onServerError(int errorCode);
}
