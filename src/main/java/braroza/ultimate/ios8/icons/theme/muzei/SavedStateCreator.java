/*
 * Parcelable creator that rebuilds MuzeiPicker.SavedState objects from a Parcel and allocates
 * typed arrays of them.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new MuzeiPicker.SavedState(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MuzeiPicker.SavedState[size];
    }
}
