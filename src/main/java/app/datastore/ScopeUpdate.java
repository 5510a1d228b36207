package app.datastore;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

/**
 * An update request: transform (a suspend (data) -> data) runs in callerContext on the data; job
 * completes with the new data, or with an error when the update fails or the store's scope is
 * cancelled first. lastState is the state the sender saw.
 */
public final class ScopeUpdate extends ScopeMessage {
    public final Object transform;
    public final CompletableDeferred<Object> job;
    public final StoreState lastState;
    public final CoroutineContext callerContext;

    public ScopeUpdate(Object transform, CompletableDeferred<Object> job, StoreState lastState, CoroutineContext callerContext) {
        this.transform = transform;
        this.job = job;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
