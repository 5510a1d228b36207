package app.util.collection;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers: adding arrays, joining, int arrays and sets.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of items to target; true when target changed. */
    @SafeVarargs
    public static <T> boolean addAll(Collection<? super T> target, T... items) {
        return Collections.addAll(target, items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static int[] toIntArray(Collection<? extends Number> numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Number number : numbers) {
            result[i++] = number.intValue();
        }
        return result;
    }

    /** The items in order, for iterating. */
    public static <T> Iterable<T> toIterable(Iterable<T> items) {
        return items;
    }

    /** The distinct items, in their first order. */
    public static <T> Set<T> toSet(Iterable<T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            set.add(it.next());
        }
        return set;
    }
}
