package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader;

/**
 * Names one loaded image: its URL and, with options, the size it was loaded for.
 */
public final class BitmapTagFormatter {

    public static String format(String url, ImageViewLoadOptions options) {
        return options == null ? url : url + "@" + options.width + "x" + options.height;
    }
}
