package braroza.ultimate.ios8.icons.theme.muzei;

public final class NumberFormatter {

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", 12 gives "12".
     */
    static String formatTwoDigits(int num) {
        return num < 10 ? "0" + String.valueOf(num) : String.valueOf(num);
    }
}
