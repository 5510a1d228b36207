package app.callback;

/**
 * A callback without arguments that supplies a value (or just runs); Kotlin code sees it as a
 * function () -> Any?, so it can also initialize a LazyValue. It is also the compiled k8.a_2
 * form. Implementations override invoke (or k).
 */
public interface ContentProvider extends k8.a_2 {
    @Override
    default Object k() {
        return invoke();
    }

    default Object refresh() {
        return invoke();
    }

    default Object onComplete() {
        return invoke();
    }

    default Object onConfirm() {
        return invoke();
    }

    default Object onConsumed() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }
}
