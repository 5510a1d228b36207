/*
 * Adds to ContextualContinuation an int fixed at construction and returned by c(), plus a toString
 * that picks its rendering by whether the inherited field a is null.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import l8.q_2;
import l8.r_2;

public abstract class LabeledContinuation extends ContextualContinuation implements l8.f_2 {
    public final int reserve;

    @Override
    public final String toString() {
        Object completion = a;
        // Without a completion the lambda itself is rendered
        if (completion == null) {
            q_2.a.getClass();
            String rendered = r_2.a(this);
            return rendered;
        }
        return super.toString();
    }

    public LabeledContinuation(int reserve, Continuation completion) {
        super(completion);
        this.reserve = reserve;
    }

    @Override
    public final int c() {
        return reserve;
    }
}
