package e8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the member names the app's suspend lambdas use: n runs the body
 * (invokeSuspend) and l makes a fresh instance for a new start (create).
 */
public abstract class f_2 extends SuspendLambda {
    public f_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The body, resumed with result. */
    public abstract Object n(Object result);

    /** A new instance for value, completing into completion. */
    public abstract Continuation l(Object value, Continuation completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) l(value, completion);
    }
}
