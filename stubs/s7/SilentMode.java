// Stand-in for the analytics SDK (Umeng): silent mode, in which only clean-up work is done.
package s7;

import z6.SessionManager;

public final class SilentMode {
    private SilentMode() {
    }

    /** Silent until the SDK has its context, i.e. before its first SessionManager.get(context). */
    public static boolean isSilent() {
        return SessionManager.context == null;
    }
}
