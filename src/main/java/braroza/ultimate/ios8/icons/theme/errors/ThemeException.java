/*
 * Checked exception carrying an optional message and no other state.
 */
package braroza.ultimate.ios8.icons.theme.errors;

public final class ThemeException extends Exception {

    public ThemeException() {
        super();
    }

    public ThemeException(String message) {
        super(message);
    }
    
}
