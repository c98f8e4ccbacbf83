/*
 * Holder for the values ShowPickerListener uses when it builds and shows a MuzeiPickerDialog.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.support.v4.app.Fragment;
import android.support.v4.app.y;

import java.util.Vector;

public final class PickerConfig {
    y manager;
    int referenceKey;
    Integer themeResId;
    Fragment targetFragment;
    Vector listeners = new Vector();
}
