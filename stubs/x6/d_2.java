// Stand-in for the analytics SDK (Umeng): the holder of its single event agent.
package x6;

public final class d_2 {
    public static final e_2 a = new e_2();

    private d_2() {
    }
}
