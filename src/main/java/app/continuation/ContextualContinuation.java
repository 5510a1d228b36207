/*
 * Base continuation that carries a coroutine context, taken from the completion unless one is
 * given, and releases its intercepted continuation when it finishes. d() returns that context and
 * throws if it is null, which also stops o() before the release whenever it has something to
 * release.
 */
package app.continuation;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContextualContinuation extends e8.a_2 {
    /**
     * transient keeps the intercepted continuation out of Java serialization of this object.
     */
    public transient Continuation intercepted;
    public final CoroutineContext context;

    public ContextualContinuation(Continuation completion) {
        // A null completion leaves context null, so any later d() call throws
        // NullPointerException.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public void o() {
        Continuation local = intercepted;
        // The interceptor releases only a set intercepted that differs from this. intercepted always
        // ends as CompletedContinuation.
        if (local != null && local != this) {
            Continuation interceptedContinuation = local;
            ContinuationInterceptor key = d().get(kotlin.coroutines.ContinuationInterceptor.Key);
            // If the lookup yields null, this throws before the release.
            Objects.requireNonNull(key);
            key.releaseInterceptedContinuation(interceptedContinuation);
        }
        intercepted = CompletedContinuation.INSTANCE;
    }

    public ContextualContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext d() {
        CoroutineContext ctx = context;
        Objects.requireNonNull(ctx);
        return ctx;
    }
}
