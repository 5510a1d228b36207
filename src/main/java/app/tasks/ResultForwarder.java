/*
 * Forwards a font-load result, carried as a DrawableHolder, to whatever is waiting for it. With
 * kind 0 the target is a single TypefaceResultHandler. With any other kind the target is a String
 * key into TypefaceLoader.pendingCallbacks, and every callback waiting under that key is notified.
 */
package app.tasks;

import callback.ResultCallback;

import fontcallbacks.TypefaceResultHandler;

import java.util.ArrayList;

public final class ResultForwarder implements ResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onResult(Object result) {
        // Both branches cast the result to DrawableHolder, so any other object type fails with
        // ClassCastException before dispatch runs.
        switch (this.kind) {

            case 0: {
                dispatch((DrawableHolder) result);
                return;
            }
            default: {
                dispatch((DrawableHolder) result);
                return;
            }
        }
    }

    public final void dispatch(DrawableHolder drawableHolder) {
        switch (this.kind) {
            case 0: {
                DrawableHolder drawableHolder2 = drawableHolder;
                // A null result reaches the handler as a failure holder with code -3, so the
                // handler never receives null.
                if (drawableHolder == null) {
                    drawableHolder2 = new DrawableHolder(-3);
                }
                ((TypefaceResultHandler) this.target).onTypefaceResult(drawableHolder2);
                return;
            }
            default: {
                final ArrayList arrayList;
                // Looking up the list and removing it happen in one locked step, so each waiting
                // list is delivered at most once. If the key has no list, nothing is called.
                synchronized (TypefaceLoader.lock) {
                    arrayList = (ArrayList) TypefaceLoader.pendingCallbacks.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    TypefaceLoader.pendingCallbacks.remove((String) this.target);
                }
                // callbacks run outside the lock
                for (int i = 0; i < arrayList.size(); ++i) {
                    ((ResultCallback) arrayList.get(i)).onResult(drawableHolder);
                }
                return;
            }
        }
    }

    public ResultForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
