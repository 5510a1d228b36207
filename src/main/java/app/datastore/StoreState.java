package app.datastore;

/**
 * State of a store's data as its readers see it: not read yet (Unset), the data (InitialState), a
 * failed read (Closed) or failed for good (ErrorEvent).
 */
public abstract class StoreState {
}
