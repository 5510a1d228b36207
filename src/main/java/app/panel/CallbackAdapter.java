package app.panel;

/**
 * Forwards each toggle state unchanged. A null callback throws on the first toggle.
 */
public final class CallbackAdapter implements SlideListener {
    public final k8.l_2 callback;

    public CallbackAdapter(final k8.l_2 actionCallback) {
        callback = actionCallback;
    }

    @Override
    public final void onToggle(final boolean z) {
        callback.i(z);
    }
}
