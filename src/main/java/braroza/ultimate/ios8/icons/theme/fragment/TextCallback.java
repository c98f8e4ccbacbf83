/*
 * Callback taking a StringBuilder of text, plus a no-argument onDone.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

public interface TextCallback
{
    public void onTextReady(StringBuilder text);
    public void onDone();
}
