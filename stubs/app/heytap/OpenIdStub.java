// Stand-in for the HeyTap (OPPO) OAID client: the service stub of com.heytap.openid.IOpenID.
package app.heytap;

import android.os.Binder;
import android.os.IBinder;

public abstract class OpenIdStub extends Binder implements OpenIdService {
    /** Not a compile-time constant, so reading it initializes this class. */
    public static final int TRANSACTION_getId;

    static {
        TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION;
    }
}
