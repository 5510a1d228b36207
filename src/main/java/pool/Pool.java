package pool;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A small object pool: obtain hands out a recycled item (reset first) or a new one; callers put
 * items back into queue while it holds fewer than maxSize.
 */
public abstract class Pool {
    public final int maxSize;
    public final Queue<Object> queue;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
        this.queue = new LinkedList<>();
    }

    public final Object obtain() {
        Object item = this.queue.poll();
        return item == null ? create() : reset(item);
    }

    /** Makes a new item when the pool is empty. */
    public abstract Object create();

    /** Clears a recycled item before it is handed out again. */
    public abstract Object reset(Object item);
}
