package app.datastore;

import app.context.chain.ContextChain;
import app.context.chain.CoroutineElement;
import app.context.chain.Element;
import app.context.chain.EmptyContext;
import app.context.chain.TaskContext;
import app.context.keys.CoroutineJobKey;

import async.PendingResult;

import callback.PairCallback;

import app.util.view.ViewUtils;

import common.Helpers;

import core.EmptyResult;

import kotlinx.coroutines.internal.ThreadState;

import lambda.LambdaBase;

import java.util.concurrent.CancellationException;

/**
 * Two-argument fold steps over coroutine context elements. Each constant is one shared instance
 * per kind and holds no other state.
 */
public final class ContextMerger extends LambdaBase implements PairCallback {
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
            // Only ScopeUpdate messages carry a pending job. It is cancelled with the scope's
            // cause, or with a new CancellationException when the cause is null, so the update
            // ends with an error instead of staying pending.
            case 0: { ScopeMessage msg = (ScopeMessage) arg1; Throwable cause = (Throwable) arg2; ViewUtils.checkParameterNotNull(msg, "msg"); if (msg instanceof ScopeUpdate) { Throwable err; if (cause != null) { err = cause; } else { err = new CancellationException("DataStore scope was cancelled before updateData could complete"); } ((PendingResult) ((ScopeUpdate) msg).job).cancel(err); } return EmptyResult.INSTANCE; }
            // The first element is written with no leading separator: folding A then B from ""
            // gives "A", then "A, B".
            case 1: { String acc = (String) arg1; CoroutineElement el = (CoroutineElement) arg2; ViewUtils.checkParameterNotNull(acc, "acc"); ViewUtils.checkParameterNotNull(el, "element"); return acc.length() == 0 ? el.toString() : acc + ", " + el; }
            case 2: { TaskContext acc = (TaskContext) arg1; return mergeContext((CoroutineElement) arg2, acc); }
            // Kind 3 falls into the default branch of mergeContext, which is a plain plus.
            case 3: { TaskContext acc = (TaskContext) arg1; return mergeContext((CoroutineElement) arg2, acc); }
            case 4: { Boolean acc = (Boolean) arg1; CoroutineElement el = (CoroutineElement) arg2; return acc.booleanValue(); }
            // Counts elements: starting from 0, three elements fold to 3.
            case 5: { int count = ((Number) arg1).intValue(); CoroutineElement el = (CoroutineElement) arg2; return count + 1; }
            case 6: { CoroutineElement el = (CoroutineElement) arg2; return arg1; }
            case 7: { Helpers.checkCast(arg1); CoroutineElement el = (CoroutineElement) arg2; return null; }
            default: { ThreadState state = (ThreadState) arg1; CoroutineElement el = (CoroutineElement) arg2; return state; }
        }
    }

    // Kind 2 keeps the element stored under CoroutineJobKey.KEY outermost in the combined context.
    public final TaskContext mergeContext(CoroutineElement el, TaskContext acc) {
        switch (this.kind) {
            case 2: {
                ViewUtils.checkParameterNotNull(acc, "acc");
                ViewUtils.checkParameterNotNull(el, "element");
                // The element's own key is removed first, so a new element replaces any existing
                // one with the same key.
                TaskContext leftWithoutEl = acc.minusKey(el.getKey());
                if (leftWithoutEl == EmptyContext.INSTANCE) return el;
                Element jobElement = (Element) leftWithoutEl.get(CoroutineJobKey.KEY);
                if (jobElement == null) return new ContextChain(el, leftWithoutEl);
                TaskContext rest = leftWithoutEl.minusKey(CoroutineJobKey.KEY);
                // Example: acc [A, Job] plus B gives Job, then B, then A. Acc [Job] plus B gives
                // Job, then B.
                return rest == EmptyContext.INSTANCE ? new ContextChain(jobElement, el) : new ContextChain(jobElement, new ContextChain(el, rest));
            }
            default: return acc.plus(el);
        }
    }
}
