package app.util.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Blank, contains, split and trim on strings.
 */
public final class StringExt {
    private StringExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    /** The pieces of text between the delimiters, empty pieces included. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
