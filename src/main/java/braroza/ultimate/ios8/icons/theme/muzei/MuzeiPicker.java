/*
 * Builds three NumberPicker wheels, each followed by its unit label, and re-checks the set button
 * after every change. The picker itself listens to all wheels, and setSetButton and state restore
 * run the same check with null arguments. Instance state is saved for the picker as a whole in
 * SavedState, as an array of hours, minutes and seconds.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

/**
 * Hours, minutes and seconds wheels in a row. The set button is enabled only for a time above
 * zero.
 */
public class MuzeiPicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    /**
     * Filled with one label per wheel in the constructor, in wheel order, so setTheme never meets
     * a null entry.
     */
    private final TextView[] labels = new TextView[3];
    private final NumberPicker hours, minutes, seconds;
    private Button setButton;

    public MuzeiPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Hours run 0 to 99, minutes and seconds 0 to 59; the minimum stays at NumberPicker's
        // default of 0.
        hours = addWheel(context, 0, 99, "h");
        minutes = addWheel(context, 1, 59, "m");
        seconds = addWheel(context, 2, 59, "s");
    }

    private NumberPicker addWheel(Context context, int index, int max, String unit) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMaxValue(max);
        wheel.setFormatter(NumberFormatter::formatTwoDigits);
        wheel.setOnValueChangedListener(this);
        // The wheel is added before its label, giving the row order wheel, h, wheel, m, wheel, s.
        addView(wheel);
        labels[index] = new TextView(context);
        labels[index].setText(unit);
        addView(labels[index]);
        return wheel;
    }

    public int getHours() {
        return hours.getValue();
    }

    public int getMinutes() {
        return minutes.getValue();
    }

    public int getSeconds() {
        return seconds.getValue();
    }

    public void setSetButton(Button button) {
        setButton = button;
        // Runs the check at once so the button matches the current values; all wheels start at
        // zero, so the button starts disabled.
        onValueChange(null, 0, 0);
    }

    @Override
    public void onValueChange(NumberPicker wheel, int oldValue, int newValue) {
        if (setButton != null) {
            // The arguments are ignored and the total is read from the wheels, so a call with null
            // works; 0:00:01 enables the button and 0:00:00 disables it.
            setButton.setEnabled(getHours() + getMinutes() + getSeconds() > 0);
        }
    }

    /**
     * Colours the unit labels with the theme's text colour (BetterPickersDialogFragment index 0);
     * -1 keeps the defaults.
     */
    public void setTheme(int themeResId) {
        if (themeResId != -1) {
            TypedArray a = getContext().obtainStyledAttributes(themeResId, R.styleable.BetterPickersDialogFragment);
            ColorStateList color = a.getColorStateList(0);
            // Recycling before the loop is fine because the ColorStateList is a separate object.
            a.recycle();
            if (color != null) for (TextView label : labels) {
                label.setTextColor(color);
            }
        }
    }

    // The wheels have no ids of their own: the picker saves their values itself.
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // Stored in the order hours, minutes, seconds; onRestoreInstanceState reads the same
        // indices.
        state.time = new int[] {getHours(), getMinutes(), getSeconds()};
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        hours.setValue(saved.time[0]);
        minutes.setValue(saved.time[1]);
        seconds.setValue(saved.time[2]);
        // setValue does not notify the listener, so the button is re-checked here.
        onValueChange(null, 0, 0);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int[] time;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            // Reads in the order writeToParcel wrote: the super state first, then the array.
            time = source.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeIntArray(time);
        }
    }
}
