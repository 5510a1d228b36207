package app.datastore;

/**
 * A request queued for a store's single writer.
 */
public abstract class ScopeMessage {
}
