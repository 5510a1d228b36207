// Stand-in for the HeyTap (OPPO) OAID client: the com.heytap.openid.IOpenID service interface.
package app.heytap;

import android.os.IInterface;

public interface OpenIdService extends IInterface {
}
