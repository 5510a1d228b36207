package app.datastore.preferences;

import app.continuation.LabeledContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The edit DataStoreDelegate hands to its delegate: runs the caller's transform on the current
 * preferences, then freezes the result so it can't be changed once it is back in the store.
 */
public final class EditBlock extends LabeledContinuation implements Function2<Object, Object, Object> {
    public final Function2 transform;
    public Object value;
    public int label;

    public EditBlock(Function2 transform, Continuation completion) {
        super(2, completion);
        this.transform = transform;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EditBlock block = new EditBlock(this.transform, completion);
        block.value = value;
        return block;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((EditBlock) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object transformed;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                transformed = this.transform.invoke(this.value, this);
                if (transformed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return transformed;
                }
                break;
            case 1:
                // Resumed by the transform after it suspended.
                ResultKt.throwOnFailure(result);
                transformed = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutablePreferences) transformed).mutableFlag.set(true);
        return transformed;
    }
}
