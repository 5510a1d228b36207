package app.datastore;

/**
 * The store's data as last read or written.
 */
public final class InitialState extends StoreState {
    public final Object value;

    public InitialState(Object value) {
        this.value = value;
    }
}
