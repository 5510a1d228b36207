// Stand-in for the analytics SDK (Umeng): the envelope builder's context holder.
package a7;

import android.content.Context;

public final class DrawableHolder {
    private static Context context;

    private DrawableHolder() {
    }

    /** Keeps context's application context on first use and returns the kept one. */
    public static synchronized Context get(Context context) {
        if (DrawableHolder.context == null && context != null) {
            DrawableHolder.context = context.getApplicationContext();
        }
        return DrawableHolder.context;
    }
}
