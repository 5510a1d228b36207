// Stand-in for the OAID SDK's vendor service interface (com.heytap.openid.IOpenID as bound by app/deviceid).
package app.deviceid;

import android.os.IInterface;

public interface IdServiceInterface extends IInterface {
}
