// Stand-in for the analytics SDK (Umeng): its debug options, one letter each ("e" turns the SDK's
// own exception catching off). None are set.
package m7;

public final class c_2 {
    public static String d = "";

    private c_2() {
    }
}
