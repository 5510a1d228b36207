package app.util.hash;

/**
 * String joining for toString methods and messages, the hash step of generated message classes,
 * and the value sets of the int-coded enums that EnumNameTable names.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One field step of a generated hashCode: (outer * hash + fieldNumber) * inner. */
    public static int combine(int hash, int outer, int fieldNumber, int inner) {
        return (outer * hash + fieldNumber) * inner;
    }

    /** start (a StringBuilder is appended to) followed by every part, as one string. */
    public static String concat(Object start, Object... parts) {
        StringBuilder sb = start instanceof StringBuilder ? (StringBuilder) start : new StringBuilder(String.valueOf(start));
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinParts(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }

    /** The name of an int-coded enum value; the value itself as text, no name table being known. */
    public static String getName(int value) {
        return String.valueOf(value);
    }

    // The four value sets EnumNameTable reads. No values are known for them, so each is empty
    // and EnumNameTable registers none of them.

    public static int[] _values() {
        return new int[0];
    }

    public static int[] _values$1() {
        return new int[0];
    }

    public static int[] _values$2() {
        return new int[0];
    }

    public static int[] _values$3() {
        return new int[0];
    }

    public static String fieldName(int value) {
        return String.valueOf(value);
    }

    public static String fieldName$1(int value) {
        return String.valueOf(value);
    }

    public static String fieldName$2(int value) {
        return String.valueOf(value);
    }

    public static String fieldName$3(int value) {
        return String.valueOf(value);
    }
}
