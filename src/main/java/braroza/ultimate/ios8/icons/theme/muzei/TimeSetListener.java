package braroza.ultimate.ios8.icons.theme.muzei;

/**
 * A callback method for the parent to be notified of an onTimeSet event
 */
public interface TimeSetListener {

    /**
     * Values come straight from MuzeiPicker getters; no range is checked here.
     */
    public void onTimeSet(int hour, int minute, int second);
}
