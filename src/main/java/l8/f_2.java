package l8;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function object that knows its arity (Kotlin's FunctionBase); c() gives it.
 */
public interface f_2 extends FunctionBase<Object> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
