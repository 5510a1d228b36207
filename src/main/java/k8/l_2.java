package k8;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; i(p1) runs it. Kotlin callers see it as Function1.
 */
public interface l_2 extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
