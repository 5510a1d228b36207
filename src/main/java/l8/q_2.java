package l8;

/**
 * Kotlin's Reflection holder under the name the callers use: a is the reflection factory.
 */
public final class q_2 {
    public static final r_2 a = new r_2();

    private q_2() {
    }
}
