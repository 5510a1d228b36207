// Stand-in for the HeyTap (OPPO) OAID client: the proxy over a bound com.heytap.openid.IOpenID binder.
package app.heytap;

import android.os.IBinder;

/** Wraps the remote binder only; this stand-in asks the service for no id. */
public final class OpenIdServiceProxy implements OpenIdService {
    private final IBinder remote;

    public OpenIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
