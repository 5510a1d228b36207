// Stand-in for the analytics SDK (Umeng): reports, on its own thread, a bundled module that failed
// the SDK's set-up check (0 the asms module, 1 push, 2 share); the report is kept in the local
// z6.EventStore.
package d7;

import android.content.Context;

import z6.EventStore;

public final class a_2 extends Thread {
    private final Context context;
    private final int module;

    public a_2(Context context, int module) {
        this.context = context;
        this.module = module;
    }

    @Override
    public void run() {
        if (context != null) {
            EventStore.get(context).storeEvent(EventStore.TYPE_EVENT, "module_check_failed", String.valueOf(module));
        }
    }
}
