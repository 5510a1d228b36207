// Stand-in for the analytics SDK (Umeng): handles its set-up reports (numbered messages with an
// optional JSON body) by keeping them in the local z6.EventStore; nothing leaves the machine.
package g7;

import android.content.Context;

import d7.InitState;
import f7.MessageHandler;
import z6.EventStore;

public final class d_2 implements MessageHandler {
    /** The first report after install; once kept, InitState.needsFirstReport answers false. */
    public static final int MSG_FIRST_REPORT = 32781;

    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(int msg, Object obj) {
        EventStore.get(context).storeEvent(EventStore.TYPE_ENVELOPE, "init_report_" + msg, obj == null ? "" : obj.toString());
        if (msg == MSG_FIRST_REPORT) {
            InitState.markFirstReportSent(context);
        }
    }
}
