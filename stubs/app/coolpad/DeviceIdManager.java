// Stand-in for the Coolpad OAID client: the com.coolpad.deviceidsupport.IDeviceIdManager service interface.
package app.coolpad;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdManager extends IInterface {
    String getOaid(String packageName) throws RemoteException;
}
