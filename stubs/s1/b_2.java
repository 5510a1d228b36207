// Stands in for the analytics SDK's (Umeng) reserved names: event ids and parameter keys that the
// SDK keeps for itself, so AppUtils.reportEvent drops events that use them.
package s1;

public final class b_2 {
    public static final String[] q = {"id", "ts", "du"};

    private b_2() {
    }
}
