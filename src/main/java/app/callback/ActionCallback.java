package app.callback;

/**
 * A one-argument callback; Kotlin code sees it as a function (Any?) -> Any?. It is also the
 * compiled kotlin.jvm.functions.Function1 form, so either kind can be passed where the other is expected. Implementations
 * override invoke (or i); the other names hand on to it.
 */
public interface ActionCallback extends k8.l_2 {
    @Override
    default Object i(Object value) {
        return invoke(value);
    }

    default Object handle(Object value) {
        return invoke(value);
    }

    default Object onAction(Object value) {
        return invoke(value);
    }

    default Object onColorChanged(int color) {
        return invoke(color);
    }

    default Object onClick(Object value) {
        return invoke(value);
    }

    default Object onItemClick(Object item) {
        return invoke(item);
    }
}
