/*
 * Adapts a Kotlin one-argument function that returns Boolean to java.util.function.Predicate. Mode
 * 0 first touches ArchiveDetailFragment; every other mode just calls the function.
 */
package app.ui.home;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
public final class FunctionPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                // reading the field runs ArchiveDetailFragment's static initializer
                int i = ArchiveDetailFragment.classInit;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The result is cast to Boolean and unboxed, so a non-Boolean result throws
                // ClassCastException and a null result throws NullPointerException.
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }

    public FunctionPredicate(kotlin.jvm.functions.Function1 function, int i) {
        this.mode = i;
        this.function = function;
    }

    public final kotlin.jvm.functions.Function1 function;
    public final int mode;
}
