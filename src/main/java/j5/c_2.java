package j5;

/**
 * Null check for an enum value passed as its ordinal plus one, where 0 stands for null.
 */
public final class c_2 {
    private c_2() {
    }

    /** Throws NullPointerException naming the parameter when value is 0 (null). */
    public static void n(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
