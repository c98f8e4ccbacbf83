/*
 * Checked exception with an optional message, adding nothing beyond Exception.
 */
package braroza.ultimate.ios8.icons.theme.errors.resource;

public final class ResourceException extends Exception {

    public ResourceException() {
        super();
    }

    public ResourceException(String message) {
        super(message);
    }
    
}
