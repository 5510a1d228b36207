// Stand-in for the Coolpad OAID client: the request state that its service connection fills in.
package app.coolpad;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/** The connection stores the id in oaid (null: no id) and counts latch down once it has answered. */
public final class RateStatusCallback {
    public final Object context;
    public final Object latch = new CountDownLatch(1);
    public String oaid;

    public RateStatusCallback(Context context) {
        this.context = context;
    }
}
