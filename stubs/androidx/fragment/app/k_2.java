// Stands in for androidx.fragment's SpecialEffectsInfo (package-private in the library): b()
// marks the transition effect complete.
package androidx.fragment.app;

public class k_2 {
    private Runnable onComplete;

    public k_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /** Completes the effect; the completion runs once. */
    public void b() {
        Runnable r = onComplete;
        onComplete = null;
        if (r != null) {
            r.run();
        }
    }
}
