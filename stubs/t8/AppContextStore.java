// Stand-in for the analytics SDK (Umeng): keeps the application context for its clean-up work.
package t8;

import android.content.Context;

public final class AppContextStore {
    public static Context context;

    private AppContextStore() {
    }

    public static void store(Context context) {
        if (context != null) {
            AppContextStore.context = context.getApplicationContext();
        }
    }
}
