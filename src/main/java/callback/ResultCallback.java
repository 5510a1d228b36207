package callback;

/**
 * Receives the result of a background font request (a DrawableHolder), on the thread the request
 * was made from.
 */
public interface ResultCallback {
    void onResult(Object result);
}
