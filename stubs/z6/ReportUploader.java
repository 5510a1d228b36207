// Stand-in for the analytics SDK (Umeng) report uploader: "uploading" moves queued data into the local z6.EventStore.
package z6;

import android.content.Context;

public final class ReportUploader {
    private ReportUploader() {
    }

    public static void start(Context context) {
        if (context != null) {
            SessionManager.get(context).flush();
        }
    }
}
