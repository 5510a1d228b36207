package app.collection;

import java.util.List;

/**
 * Safe list access.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is outside list (or list is null). */
    public static Object getOrNull(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
