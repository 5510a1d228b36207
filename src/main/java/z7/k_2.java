package z7;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the name the callers use.
 */
public final class k_2 {
    private k_2() {
    }

    /** addAll: appends every element of the array; true if the collection changed. */
    public static boolean w(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
