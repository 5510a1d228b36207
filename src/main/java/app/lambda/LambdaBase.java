package app.lambda;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's Java-written function classes: Kotlin's Lambda with the given arity, so that
 * Kotlin code can take them as function values.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
