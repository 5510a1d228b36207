// Stand-in for the OAID SDK's open id service interface (wrapped by app/openid/OpenIdProxy).
package app.openid;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
