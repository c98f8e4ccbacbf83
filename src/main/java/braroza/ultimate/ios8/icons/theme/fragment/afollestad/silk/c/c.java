package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.c;

import android.content.Context;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageManager;

/**
 * The image manager a card adapter keeps.
 */
public final class c extends ImageManager {

    public c(Context context) {
    }
}
