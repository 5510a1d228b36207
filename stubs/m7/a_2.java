// Stand-in for the analytics SDK (Umeng): the state of its error and crash modules; b is 1 once
// the set-up has reached them.
package m7;

public final class a_2 {
    public static int b;

    private a_2() {
    }
}
