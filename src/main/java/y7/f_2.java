package y7;

import app.lazyinit.LazyValue;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy under the name the callers use: the app's LazyValue, also seen as
 * b_2.
 */
public final class f_2<T> extends LazyValue<T> implements b_2<T> {
    public f_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
