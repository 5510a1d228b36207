package app.threads;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context a flow collector was created in; emissions are checked against its
 * elements so that they come from the same coroutine.
 */
public final class ThreadContext {
    public final CoroutineContext elements;

    public ThreadContext(CoroutineContext elements) {
        this.elements = elements;
    }
}
