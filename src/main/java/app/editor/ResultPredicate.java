package app.editor;

import java.util.function.Predicate;

/**
 * Turns a mode-2 dispatch into a Predicate. The delegate must return a Boolean, or test throws
 * ClassCastException.
 */
public final class ResultPredicate implements Predicate {

    public final k8.l_2 delegate;

    public ResultPredicate(AIGenerateDispatch delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object p1) {
        return ((Boolean) this.delegate.i(p1)).booleanValue();
    }
}
