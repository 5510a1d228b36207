package app.util.sort;

import java.util.Comparator;

/**
 * Orders queued tasks by their own ordering (tasks that are Comparable, such as prioritised
 * futures); tasks that are not comparable count as equal.
 */
public final class PriorityComparator<T> implements Comparator<T> {
    public final int kind;

    public PriorityComparator() {
        this(0);
    }

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(T first, T second) {
        if (first instanceof Comparable && second != null) {
            return ((Comparable<Object>) first).compareTo(second);
        }
        return 0;
    }
}
