// Stand-in for the Coolpad OAID client: the proxy over a bound IDeviceIdManager binder.
package app.coolpad;

import android.os.IBinder;
import android.os.RemoteException;

/** Wraps the remote binder; this stand-in carries no Coolpad protocol, so it answers no id (null). */
public final class DeviceIdManagerProxy implements DeviceIdManager {
    private final IBinder remote;

    public DeviceIdManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaid(String packageName) throws RemoteException {
        return null;
    }
}
