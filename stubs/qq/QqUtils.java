// Stand-in for the QQ open SDK (Tencent.isQQInstalled): tells whether the QQ app is installed.
package qq;

import android.content.Context;
import android.content.pm.PackageManager;

public final class QqUtils {
    private QqUtils() {
    }

    /** True when the QQ app (com.tencent.mobileqq) is installed. */
    public static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
