package l8;

import kotlin.jvm.internal.Reflection;

/**
 * Kotlin's reflection factory under the name the callers use; a renders a lambda as its function
 * type, as Kotlin's toString of a lambda does.
 */
public final class r_2 {
    public static String a(f_2 lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
