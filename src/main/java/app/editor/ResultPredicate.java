/*
 * Adapts a function returning Boolean to java.util.function.Predicate, so AlbumRefreshCallback can
 * pass an id-matching AIGenerateDispatch to removeIf.
 */
package app.editor;

import java.util.function.Predicate;

public final class ResultPredicate implements Predicate {

    public final kotlin.jvm.functions.Function1 delegate;

    public ResultPredicate(AIGenerateDispatch delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object p1) {
        return ((Boolean) this.delegate.invoke(p1)).booleanValue();
    }
}
