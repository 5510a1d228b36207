/*
 * Supplies two-argument fold callbacks over coroutine context elements, with one shared instance
 * per kind. invoke branches on kind: kind 0 fails a pending update when its scope ends, kinds 1
 * and 5 build a string or a count, and kinds 4 and 6 to 8 ignore the element and return the
 * accumulator or null. Kinds 2 and 3 pass the element and accumulator to mergeContext. There, kind
 * 2 rebuilds the context by hand, and every other kind uses CoroutineContext.plus.
 */
package app.datastore;

import app.context.chain.ContextChain;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

import app.util.view.ViewUtils;



import app.lambda.LambdaBase;

import java.util.concurrent.CancellationException;

public final class ContextMerger extends LambdaBase implements Function2<Object, Object, Object> {
    /**
     * Each constant fixes one kind from 0 to 8; any other kind reaches invoke's default branch and
     * behaves like kind 8.
     */
    public static final ContextMerger CANCEL_HANDLER = new ContextMerger(0);
    public static final ContextMerger JOIN_ELEMENTS = new ContextMerger(1);
    public static final ContextMerger MERGE_CONTEXTS = new ContextMerger(2);
    public static final ContextMerger MERGE_CONTEXTS_REVERSED = new ContextMerger(3);
    public static final ContextMerger BOOLEAN_PASS = new ContextMerger(4);
    public static final ContextMerger INT_INCREMENT = new ContextMerger(5);
    public static final ContextMerger IDENTITY = new ContextMerger(6);
    public static final ContextMerger NULL_RESULT = new ContextMerger(7);
    public static final ContextMerger PASS_THROUGH = new ContextMerger(8);
    public final int kind;
    public ContextMerger(int variant) { super(2); this.kind = variant; }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // Only a ScopeUpdate carries a deferred to fail; other messages are ignored. A null
            // cause is replaced by a CancellationException, so the waiting caller still resumes
            // with an error instead of hanging.
            case 0: { ScopeMessage msg = (ScopeMessage) arg1; Throwable cause = (Throwable) arg2; ViewUtils.checkParameterNotNull(msg, "msg"); if (msg instanceof ScopeUpdate) { Throwable err; if (cause != null) { err = cause; } else { err = new CancellationException("DataStore scope was cancelled before updateData could complete"); } ((CompletableDeferred) ((ScopeUpdate) msg).job).completeExceptionally(err); } return Unit.INSTANCE; }
            // Joins element strings with ", " when folded from an empty string: "" then A gives
            // "A", and then B gives "A, B".
            case 1: { String acc = (String) arg1; CoroutineContext.Element el = (CoroutineContext.Element) arg2; ViewUtils.checkParameterNotNull(acc, "acc"); ViewUtils.checkParameterNotNull(el, "element"); return acc.length() == 0 ? el.toString() : acc + ", " + el; }
            // Kinds 2 and 3 take the same path here; they differ only inside mergeContext, where
            // kind 3 falls to plus.
            case 2: { CoroutineContext acc = (CoroutineContext) arg1; return mergeContext((CoroutineContext.Element) arg2, acc); }
            case 3: { CoroutineContext acc = (CoroutineContext) arg1; return mergeContext((CoroutineContext.Element) arg2, acc); }
            case 4: { Boolean acc = (Boolean) arg1; CoroutineContext.Element el = (CoroutineContext.Element) arg2; return acc.booleanValue(); }
            // Counts the folded elements: starting from 0 over three elements yields 3.
            case 5: { int count = ((Number) arg1).intValue(); CoroutineContext.Element el = (CoroutineContext.Element) arg2; return count + 1; }
            case 6: { CoroutineContext.Element el = (CoroutineContext.Element) arg2; return arg1; }
            case 7: { CoroutineContext.Element el = (CoroutineContext.Element) arg2; return null; }
            default: { Object state = arg1; CoroutineContext.Element el = (CoroutineContext.Element) arg2; return state; }
        }
    }

    // Kind 2 keeps the element stored under ContinuationInterceptor.Key outermost in the combined context.
    public final CoroutineContext mergeContext(CoroutineContext.Element el, CoroutineContext acc) {
        switch (this.kind) {
            case 2: {
                ViewUtils.checkParameterNotNull(acc, "acc");
                ViewUtils.checkParameterNotNull(el, "element");
                // Dropping any element with the same key first lets the new element replace it
                // instead of appearing twice.
                CoroutineContext leftWithoutEl = acc.minusKey(el.getKey());
                // If the element was the only entry, it is returned alone rather than wrapped in a
                // chain.
                if (leftWithoutEl == EmptyCoroutineContext.INSTANCE) return el;
                CoroutineContext.Element jobElement = (CoroutineContext.Element) leftWithoutEl.get(ContinuationInterceptor.Key);
                // With no interceptor left, the element is simply appended to the remaining
                // context.
                if (jobElement == null) return new ContextChain(el, leftWithoutEl);
                CoroutineContext rest = leftWithoutEl.minusKey(ContinuationInterceptor.Key);
                return rest == EmptyCoroutineContext.INSTANCE ? new ContextChain(jobElement, el) : new ContextChain(jobElement, new ContextChain(el, rest));
            }
            default: return acc.plus(el);
        }
    }
}
