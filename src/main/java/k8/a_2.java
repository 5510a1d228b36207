package k8;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments; k() runs it. Kotlin callers see it as Function0.
 */
public interface a_2 extends Function0<Object> {
    Object k();

    @Override
    default Object invoke() {
        return k();
    }
}
