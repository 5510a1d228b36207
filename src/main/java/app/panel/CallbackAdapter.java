/*
 * Adapts a Kotlin one-argument function to SlideListener, passing each toggle's boolean straight
 * to it.
 */
package app.panel;

public final class CallbackAdapter implements SlideListener {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(final kotlin.jvm.functions.Function1 actionCallback) {
        callback = actionCallback;
    }

    @Override
    public final void onToggle(final boolean z) {
        callback.invoke(z);
    }
}
