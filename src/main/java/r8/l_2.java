package r8;

import kotlin.text.StringsKt;

/**
 * Kotlin's number parsing under the name the callers use.
 */
public final class l_2 {
    private l_2() {
    }

    /** toIntOrNull: the decimal int, or null when the text isn't one. */
    public static Integer v(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
