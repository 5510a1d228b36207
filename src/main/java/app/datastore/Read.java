package app.datastore;

/**
 * A read request, with the state its sender saw.
 */
public final class Read extends ScopeMessage {
    public final StoreState lastState;

    public Read(StoreState lastState) {
        this.lastState = lastState;
    }
}
