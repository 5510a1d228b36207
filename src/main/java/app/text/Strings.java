package app.text;

import kotlin.ranges.ClosedRange;
import kotlin.text.StringsKt;

/**
 * Blank and contains checks and range lookups on text.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    /** The part of text covered by range, a closed range of character indexes. */
    public static String find(CharSequence text, Object range) {
        ClosedRange<?> r = (ClosedRange<?>) range;
        int start = ((Number) r.getStart()).intValue();
        int end = ((Number) r.getEndInclusive()).intValue();
        return text.subSequence(start, end + 1).toString();
    }
}
