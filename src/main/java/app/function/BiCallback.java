package app.function;

/**
 * A two-argument callback; Kotlin code sees it as a function (Any?, Any?) -> Any?. It is also the
 * compiled k8.p_2 form. Implementations override invoke (or h).
 */
public interface BiCallback extends k8.p_2 {
    @Override
    default Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
