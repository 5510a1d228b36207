// Stand-in for the analytics SDK (Umeng) uploader: nothing leaves the machine, so preparing means opening the local store.
package f7;

import android.content.Context;

import z6.EventStore;

public final class Uploader {
    private Uploader() {
    }

    public static void prepare(Context context) {
        if (context != null) {
            EventStore.get(context);
        }
    }
}
