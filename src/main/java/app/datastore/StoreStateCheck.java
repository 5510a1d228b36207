package app.datastore;

import app.context.chain.Completion;

import app.continuation.LabeledContinuation;

import callback.PairCallback;

import core.EmptyResult;

import util.CoroutineScopeUtils;

/**
 * Predicate coroutine that tests whether a candidate state is the very instance held in state.
 */
public final class StoreStateCheck extends LabeledContinuation implements PairCallback {
    public final StoreState state;
    public Object value;
    public StoreStateCheck(StoreState state, Completion completion) { super(2, completion); this.state = state; }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScopeUtils.throwOnFailure(result);
        // This is an identity comparison, not equals. An initial or error state never matches, not
        // even itself.
        return (!(this.state instanceof InitialState) && !(this.state instanceof ErrorEvent)) && this.value == this.state;
    }

    @Override
    public final Completion create(Object scope, Completion completion) {
        StoreStateCheck cont = new StoreStateCheck(this.state, completion);
        cont.value = scope;
        return cont;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Runs synchronously on a fresh continuation whose value is the first argument.
        return ((StoreStateCheck)create((StoreState)arg1, (Completion)arg2)).invokeSuspend(EmptyResult.INSTANCE);
    }
}
