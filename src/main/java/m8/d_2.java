package m8;

/**
 * A random number source (kotlin.random.Random).
 */
public abstract class d_2 {
    /** nextInt(from, until): from inclusive, until exclusive. */
    public abstract int e(int from, int until);

    /** nextFloat: in [0, 1). */
    public abstract float b();
}
