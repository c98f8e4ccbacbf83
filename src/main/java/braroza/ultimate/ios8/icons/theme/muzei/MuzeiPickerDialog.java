/*
 * Builds a picker for hours, minutes and seconds with set and cancel buttons. newInstance stores
 * the reference key and theme resource id as arguments. a(Bundle) reads them back and resolves the
 * colors and backgrounds, either from dark defaults or from the theme's styled attributes.
 * a(LayoutInflater, ViewGroup, Bundle) then inflates the layout, attaches CancelClickListener and
 * SetClickListener, and applies those values. SetClickListener later reads the picker and
 * listeners fields when the set button is pressed.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Vector;

import braroza.ultimate.ios8.icons.theme.R;

public final class MuzeiPickerDialog extends o {
	
    private Button setButton, cancelButton;
    private View divider1, divider2; 
    MuzeiPicker picker;
    /**
     * Stays -1 when the arguments lack the reference key.
     */
    int referenceKey = -1;
    /**
     * With -1, the defaults set in a(Bundle) are kept, and picker.setTheme receives -1.
     */
    private int themeResId = -1;
    /**
     * Raw Vector that SetClickListener iterates as TimeSetListener objects, so only such objects
     * belong in it.
     */
    Vector listeners = new Vector();
    private int dividerColor;
    private ColorStateList buttonTextColor;
    private int buttonBackground;
    private int dialogBackground;

    /**
     * The argument keys must match the ones read back in a(Bundle). A themeResId of -1 means use
     * the dark defaults.
     */
    public static MuzeiPickerDialog newInstance(int referenceKey, int themeResId) {
        MuzeiPickerDialog frag = new MuzeiPickerDialog();
        Bundle args = new Bundle();
        args.putInt("MuzeiPickerDialog_ReferenceKey", referenceKey);
        args.putInt("MuzeiPickerDialog_ThemeResIdKey", themeResId);
        frag.e(args);
        return frag;
    }

    @Override
    public final void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Bundle args = this.q;
        // Each key is read only if it is present, so a dialog created without newInstance keeps
        // both -1 defaults.
        if (args != null && args.containsKey("MuzeiPickerDialog_ReferenceKey")) {
            referenceKey = args.getInt("MuzeiPickerDialog_ReferenceKey");
        }
        if (args != null && args.containsKey("MuzeiPickerDialog_ThemeResIdKey")) {
            themeResId = args.getInt("MuzeiPickerDialog_ThemeResIdKey");
        }

        // dialog style of the base fragment; styles 2 and 3 switch to the panel theme
        a = 1;
        if (a == 2 || a == 3) {
            b_3 = android.R.style.Theme_Panel;
        }
        
        // The defaults are set first so that the themed reads below can fall back to them.
        buttonTextColor = f().getColorStateList(R.color.muzei_dialog_text_color_holo_dark);
        buttonBackground = R.drawable.muzei_button_background_dark;
        dividerColor = f().getColor(R.color.theme);
        dialogBackground = R.drawable.app_dialog_full_holo_dark;

        if (themeResId != -1) {

            Context context = C.getApplicationContext();
            TypedArray attrs = context.obtainStyledAttributes(themeResId, R.styleable.BetterPickersDialogFragment);

            // Only this read has no fallback, so a theme that does not define the attribute gives
            // null. The other three reads keep the defaults.
            buttonTextColor = attrs.getColorStateList(0);
            buttonBackground = attrs.getResourceId(5, buttonBackground);
            dividerColor = attrs.getColor(7, dividerColor);
            dialogBackground = attrs.getResourceId(9, dialogBackground);
            // The TypedArray must not be used after recycle, so every read has to come before this
            // line.
            attrs.recycle();
        }
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.muzei_picker_dialog, null);
        setButton = (Button)view.findViewById(R.id.set_button);
        cancelButton = (Button)view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        picker = (MuzeiPicker)view.findViewById(R.id.hms_picker);
        picker.setSetButton(setButton);
        setButton.setOnClickListener(new SetClickListener(this));
        divider1 = view.findViewById(R.id.divider_1);
        divider2 = view.findViewById(R.id.divider_2);

        // These values come from a(Bundle), which therefore has to run before this method.
        divider1.setBackgroundColor(dividerColor);
        divider2.setBackgroundColor(dividerColor);
        setButton.setTextColor(buttonTextColor);
        setButton.setBackgroundResource(buttonBackground);
        cancelButton.setTextColor(buttonTextColor);
        cancelButton.setBackgroundResource(buttonBackground);
        picker.setTheme(themeResId);
        
        f.getWindow().setBackgroundDrawableResource(dialogBackground);

        return view;
    }

}
