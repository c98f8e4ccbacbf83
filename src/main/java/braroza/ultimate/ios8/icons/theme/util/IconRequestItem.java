/*
 * Keeps its values in public mutable fields with no checks; the constructor stores the references
 * it is given, and other code reads and sets the fields directly, selected included.
 */
package braroza.ultimate.ios8.icons.theme.util;

import android.graphics.drawable.Drawable;

/**
 * One launchable app for the icon request: its label, component and icon, and whether it is
 * selected for sending.
 */
public final class IconRequestItem {
	public String label;
	public String packageName;
	public String className;
	public Drawable icon;
	public boolean selected;

	public IconRequestItem(String label, String packageName, String className, Drawable icon, boolean selected) {
		this.label = label;
		this.packageName = packageName;
		this.className = className;
		this.icon = icon;
		this.selected = selected;
	}
}
