package e8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Kotlin's BaseContinuationImpl under the member names the app's continuations use: a is the
 * completion, d() gives the context and o() releases the intercepted continuation.
 */
public abstract class a_2 extends BaseContinuationImpl {
    public final Continuation a;

    public a_2(Continuation completion) {
        super(completion);
        this.a = completion;
    }

    /** The context this continuation runs in. */
    public abstract Object d();

    /** Releases the intercepted continuation once this one is done; nothing by default. */
    public void o() {
    }

    @Override
    public CoroutineContext getContext() {
        return (CoroutineContext) d();
    }

    @Override
    protected void releaseIntercepted() {
        o();
    }
}
