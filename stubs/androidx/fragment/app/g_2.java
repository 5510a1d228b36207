// Stands in for pieces of the OAID and analytics SDKs that the minifier filed under this name:
// the Heytap OpenID service holder (b, e) and two context helpers (f, g).
package androidx.fragment.app;

import android.content.Context;

public final class g_2 {
    /** The application context that g recorded. */
    public static Context appContext;

    public final int kind;
    /** The bound id service; IdServiceConnection sets it and clears it on disconnect. */
    public Object b;
    /** Lock that IdServiceConnection notifies once b is set. */
    public final Object e = new Object();

    public g_2(int kind) {
        this.kind = kind;
    }

    /** The application context of context, or null. */
    public static Context f(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    /** Records the application context for the analytics pieces. */
    public static void g(Context context) {
        appContext = f(context);
    }
}
