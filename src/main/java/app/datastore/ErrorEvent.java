package app.datastore;

/**
 * Final state of a store whose scope ended with an error; readers get the error.
 */
public final class ErrorEvent extends StoreState {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
