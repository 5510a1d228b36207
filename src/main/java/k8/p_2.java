package k8;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; h(p1, p2) runs it. Kotlin callers see it as Function2.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
