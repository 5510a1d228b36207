// Stand-in for the analytics SDK (Umeng): builds an envelope now and keeps it in the local z6.EventStore.
package z6;

import android.content.Context;

public final class ApiFragment {
    private ApiFragment() {
    }

    public static void start(Context context) {
        if (context != null) {
            SessionManager.save(SessionManager.get(context).buildEnvelope(System.currentTimeMillis()));
        }
    }
}
