// Stand-in for the Coolpad OAID client: the service stub of IDeviceIdManager.
package app.coolpad;

import android.os.Binder;
import android.os.IBinder;

public abstract class DeviceIdManagerStub extends Binder implements DeviceIdManager {
    /** Not a compile-time constant, so reading it initializes this class. */
    public static final int TRANSACTION_getId;

    static {
        TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION;
    }
}
