package app.datastore;

import kotlin.coroutines.Continuation;

import app.continuation.ContextualContinuation;

/**
 * Keeps the collector so invokeSuspend can store the resumed result and re-enter collect with this
 * continuation.
 */
public final class StoreUpdateContinuation extends ContextualContinuation {
    public Object result;
    public int resultFlags;
    public final ValueExtractingCollector owner;
    public StoreUpdateContinuation(ValueExtractingCollector collector, Continuation completion) { super(completion); this.owner = collector; }
    // The sign bit marks this call as a resumption of the suspended collect.
    @Override
    public final Object invokeSuspend(Object arg) { this.result = arg; this.resultFlags |= Integer.MIN_VALUE; return this.owner.emit(null, this); }
}
