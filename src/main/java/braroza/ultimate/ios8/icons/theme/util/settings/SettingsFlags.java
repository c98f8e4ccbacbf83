package braroza.ultimate.ios8.icons.theme.util.settings;

/**
 * Class for creating setting flags which tells if a preference is enabled.
 * 
 */
public final class SettingsFlags {

	public static boolean getEnabledFourth() {
		return enabledFourth;
	}

	public static void setEnabledFourth(boolean enabledFourth) {
		SettingsFlags.enabledFourth = enabledFourth;
	}

	public static boolean getEnabledFirst() {
		return enabledFirst;
	}

	public static void setEnabledFirst(boolean enabled) {
		SettingsFlags.enabledFirst = enabled;
	}

	public static boolean getEnabledSecond() {
		return enabledSecond;
	}

	public static void setEnabledSecond(boolean enabled) {
		SettingsFlags.enabledSecond = enabled;
	}

	public static boolean getEnabledThird() {
		return enabledThird;
	}

	public static void setEnabledThird(boolean enabled) {
		SettingsFlags.enabledThird = enabled;
	}

	/**
	 * These flags are plain statics and are never persisted. A new process starts with third true
	 * and the others false.
	 */
	public static boolean enabledFourth;

	public static boolean enabledFirst;

	public static boolean enabledSecond = false;

	public static boolean enabledThird = true;

}
