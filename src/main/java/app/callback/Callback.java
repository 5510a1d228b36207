/*
 * Single-method listener that is handed a text message.
 */
package app.callback;

public interface Callback {

    void onMessage(String message);
}
