/*
 * Binder base class exposing the transaction code constant TRANSACTION_getId, set to 0.
 */
package app.deviceid;

import android.os.Binder;

public abstract class IdServiceStub extends Binder implements IdServiceInterface {
    public static final int TRANSACTION_getId;

    static {
        TRANSACTION_getId = 0;
    }
}
