package callback;

/**
 * Asks its owner to load its content again.
 */
public interface RefreshCallback {
    void refresh();
}
