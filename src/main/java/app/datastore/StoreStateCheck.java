/*
 * Suspend predicate that tests whether a newly seen value is exactly the captured store state.
 * invoke calls create, which builds a fresh copy holding the captured state with the first
 * argument bound as value, and then runs its body at once.
 */
package app.datastore;

import kotlin.coroutines.Continuation;

import app.continuation.LabeledContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreStateCheck extends LabeledContinuation implements Function2<Object, Object, Object> {
    public final StoreState state;
    public Object value;
    public StoreStateCheck(StoreState state, Continuation completion) { super(2, completion); this.state = state; }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The comparison is by reference. Even an identical object gives false when the captured
        // state is an InitialState or ErrorEvent.
        return (!(this.state instanceof InitialState) && !(this.state instanceof ErrorEvent)) && this.value == this.state;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        StoreStateCheck cont = new StoreStateCheck(this.state, completion);
        cont.value = scope;
        return cont;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((StoreStateCheck)create((StoreState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
    }
}
