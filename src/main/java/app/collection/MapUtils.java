package app.collection;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps built from key-value pairs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The pairs as a map; a later pair replaces an earlier key. */
    @SafeVarargs
    public static <K, V> HashMap<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
