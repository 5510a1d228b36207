/*
 * Binds to a device-identifier service and hands the resulting interface to the object supplied as
 * target, with kind choosing the behaviour. For kinds 0 and 2, the connected interface is written
 * to field b of a g_2 target, and a thread waiting on that target's field e is notified. That
 * interface is the in-process instance when the binder carries one, otherwise a proxy.
 * Disconnection clears b again. For kind 1 the target is a RateStatusCallback: the connection
 * queries the remote for an id using the app's package name, stores it on the callback and counts
 * down the callback's latch.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.g_2;

import java.util.concurrent.CountDownLatch;

import app.coolpad.DeviceIdManager;
import app.coolpad.DeviceIdManagerProxy;
import app.coolpad.DeviceIdManagerStub;
import app.coolpad.RateStatusCallback;
import app.heytap.OpenIdService;
import app.heytap.OpenIdServiceProxy;
import app.heytap.OpenIdStub;

public final class IdServiceConnection implements ServiceConnection {
    /**
     * Selects the branch in both callbacks: 0 and 2 store the interface on a g_2 target, and 1
     * fetches an id into a RateStatusCallback. Any value other than 0 or 1 takes the kind-2 path.
     */
    public final int kind;
    /**
     * Its runtime type has to match kind, because each branch casts it without checking.
     */
    public final Object target;

    public IdServiceConnection(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IdServiceInterface service;
        OpenIdService openIdService;
        DeviceIdManager manager;
        int kind = this.kind;
        if (kind == 0) {
            g_2 holder = (g_2) this.target;
            int stubInit = IdServiceStub.TRANSACTION_getId;
            if (iBinder == null) {
                service = null;
            } else {
                // queryLocalInterface returns non-null only when the service lives in this
                // process; otherwise calls have to go through a proxy wrapping the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IdServiceInterface)) {
                    service = new IdServiceProxy(iBinder);
                } else {
                    service = (IdServiceInterface) queryLocalInterface;
                }
            }
            // A null binder stores null here, yet the waiter below is still notified, so the woken
            // thread can see b as null.
            holder.b = service;
            // notify may only be called while holding the monitor of e, hence the synchronized
            // block; without it the call throws IllegalMonitorStateException.
            synchronized (((g_2) this.target).e) {
                ((g_2) this.target).e.notify();
            }
        } else if (kind == 1) {
            try {
                Object obj = this.target;
                int stubInit = DeviceIdManagerStub.TRANSACTION_getId;
                if (iBinder == null) {
                    manager = null;
                } else {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof DeviceIdManager)) {
                        manager = new DeviceIdManagerProxy(iBinder);
                    } else {
                        manager = (DeviceIdManager) queryLocalInterface2;
                    }
                }
                RateStatusCallback statusCallback = (RateStatusCallback) obj;
                DeviceIdManagerProxy proxy = (DeviceIdManagerProxy) manager;
                // The oaid is requested for this app's own package name, taken from the callback's
                // context.
                statusCallback.oaid = proxy.getOaid(((Context) ((RateStatusCallback) obj).context).getPackageName());
                Log.d("Coolpad", "onServiceConnected: oaid = " + ((RateStatusCallback) obj).oaid);
            } catch (RemoteException | NullPointerException e) {
                Log.e("Coolpad", "onServiceConnected failed e=" + e.getMessage());
            }
            ((CountDownLatch) ((RateStatusCallback) this.target).latch).countDown();
        } else {
            g_2 holder2 = (g_2) this.target;
            int stubInit = OpenIdStub.TRANSACTION_getId;
            if (iBinder == null) {
                openIdService = null;
            } else {
                IInterface queryLocalInterface3 = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof OpenIdService)) {
                    openIdService = new OpenIdServiceProxy(iBinder);
                } else {
                    openIdService = (OpenIdService) queryLocalInterface3;
                }
            }
            holder2.b = openIdService;
            synchronized (((g_2) this.target).e) {
                ((g_2) this.target).e.notify();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Kind 1 keeps the oaid it already fetched and only logs; the other kinds drop the stored
        // interface so later reads of b see null.
        int kind = this.kind;
        if (kind == 0) {
            ((g_2) this.target).b = null;
        } else if (kind == 1) {
            Log.d("Coolpad", "onServiceDisconnected");
        } else {
            ((g_2) this.target).b = null;
        }
    }
}
