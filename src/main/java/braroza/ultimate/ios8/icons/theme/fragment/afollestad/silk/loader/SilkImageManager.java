/*
 * An ImageManager whose constructor ignores the context it is given.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader;

import android.content.Context;

/**
 * The image manager a card adapter keeps.
 */
public final class SilkImageManager extends ImageManager {

    public SilkImageManager(Context context) {
    }
}
