/*
 * Thin wrapper around a remote binder; asBinder hands back the wrapped binder unchanged.
 */
package app.openid;

import android.os.IBinder;

public final class OpenIdProxy implements OpenIdInterface {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
