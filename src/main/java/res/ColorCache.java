package res;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Process-wide cache of inflated colour state lists, keyed by resources and theme, then by
 * resource id. Every access to entries holds lock.
 */
public final class ColorCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorCacheKey, SparseArray<ColorCacheEntry>> entries = new WeakHashMap<>(0);
    /** One reusable TypedValue per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private ColorCache() {
    }
}
