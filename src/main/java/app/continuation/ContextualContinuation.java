package app.continuation;

import java.util.Objects;

import app.context.chain.d_2;
import app.context.chain.f_2;
import app.context.chain.h_2;
import app.continuation.b_2;

/**
 * Continuation that holds a fixed context, taken from the completion by default.
 */
public abstract class ContextualContinuation extends e8.a_2 {
    public transient d_2 intercepted;
    public final h_2 context;

    public ContextualContinuation(d_2 completion) {
        // A null completion gives a null context, and d() then throws NullPointerException.
        this(completion, completion != null ? completion.d() : null);
    }

    @Override
    public void o() {
        d_2 local = intercepted;
        // m() runs only for a set intercepted that differs from this. intercepted always ends as
        // b_2.a.
        if (local != null && local != this) {
            d_2 interceptedContinuation = local;
            f_2 key = d().get(c7.a_2.f);
            // If the lookup yields null, this throws before m() runs.
            Objects.requireNonNull(key);
            ((kotlinx.coroutines.internal.c_2) interceptedContinuation).m();
        }
        intercepted = b_2.a;
    }

    public ContextualContinuation(d_2 completion, h_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public h_2 d() {
        h_2 ctx = context;
        Objects.requireNonNull(ctx);
        return ctx;
    }
}
