package r8;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the name the callers use; each hands on to kotlin.text.StringsKt.
 */
public final class n {
    private n() {
    }

    /** isBlank: empty or only whitespace. */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains, case-sensitive. */
    public static boolean x(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** substringAfterLast('.'): the part after the last dot, or missing when there is none. */
    public static String X(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence Y(CharSequence text) {
        return StringsKt.trim(text);
    }
}
