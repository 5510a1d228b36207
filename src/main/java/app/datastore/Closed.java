package app.datastore;

/**
 * A read of the store's file failed with error; a later read may retry.
 */
public final class Closed extends StoreState {
    public final Throwable error;

    public Closed(Throwable error) {
        this.error = error;
    }
}
