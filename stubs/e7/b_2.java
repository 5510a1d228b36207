// Stand-in for the analytics SDK (Umeng): its cloud-config switches. Nothing is fetched from a
// server here, so the config stays not ready (b) and no switch is on.
package e7;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    /** Guards b and switches. */
    public static final Object c = new Object();
    /** True once the cloud config has been fetched. */
    public static boolean b;
    /** The fetched switches by name. */
    public static final Map<String, Boolean> switches = new HashMap<>();

    private b_2() {
    }

    /** Whether the switch named key is on in the fetched config. */
    public static boolean d(String key) {
        synchronized (c) {
            return b && Boolean.TRUE.equals(switches.get(key));
        }
    }
}
