package app.lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value built once, on first read, by its initializer (the app's form of Kotlin's synchronized
 * lazy). Reads from any thread see the same instance.
 */
public class LazyValue<T> implements Lazy<T> {
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    public T get() {
        return getValue();
    }

    /** The value, under the name the compiled callers use. */
    public T a() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
