package app.ui.home;

/**
 * For places that require a Runnable but want no action.
 */
public final class EmptyRunnable implements Runnable {
    // Intentionally does nothing.
    @Override
    public final void run() {
    }
}
