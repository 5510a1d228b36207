/*
 * Wraps the remote binder that IdServiceConnection receives when no in-process interface exists;
 * asBinder returns it unchanged.
 */
package app.deviceid;

import android.os.IBinder;

public final class IdServiceProxy implements IdServiceInterface {
    public final IBinder remote;

    public IdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
