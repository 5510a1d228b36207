package y7;

/**
 * The Unit value that Java-written function bodies return (a).
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
