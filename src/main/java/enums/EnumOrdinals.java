package enums;

/**
 * Int-coded enums: value n (1-based) stands for the constant with ordinal n - 1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values 1..count of an enum with count constants. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of value; 0 is the null value and throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
