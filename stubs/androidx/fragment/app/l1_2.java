// Stands in for androidx.fragment's SpecialEffectsController.Operation (package-private in the
// library), as the fragment-transition case of app/tasks/TaskRunnable reads it.
package androidx.fragment.app;

public class l1_2 {
    /** The state the fragment's view ends in (REMOVED, VISIBLE, GONE or INVISIBLE). */
    public final Object a;
    /** The fragment whose view the operation changes. */
    public final Fragment c;

    public l1_2(Object finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {mFinalState = " + a + "} {mFragment = " + c + "}";
    }
}
