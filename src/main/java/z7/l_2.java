package z7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers under the name the callers use.
 */
public final class l_2 {
    private l_2() {
    }

    /** getOrNull: the element at index, or null when index is out of range. */
    public static Object y(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
