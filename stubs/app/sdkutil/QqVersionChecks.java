// Stands in for the QQ open SDK's version helpers (SystemUtils): installed app versions, read from
// the package manager, and dotted version comparison.
package app.sdkutil;

import android.content.Context;
import android.content.pm.PackageManager;

public final class QqVersionChecks {
    private QqVersionChecks() {
    }

    /** The versionName of the installed package, or null when it isn't installed. */
    public static String getInstalledVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** compareVersions of the installed QQ's version with version; below 0 when QQ isn't installed. */
    public static int compareQqVersion(Context context, String version) {
        return compareVersions(getInstalledVersion(context, "com.tencent.mobileqq"), version);
    }

    /**
     * Compares dotted versions part by part, numerically where both parts are numbers; a missing
     * version is the lowest, and with equal leading parts the longer version is the higher.
     */
    public static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < pa.length && i < pb.length; i++) {
            int cmp;
            try {
                cmp = Integer.compare(Integer.parseInt(pa[i].trim()), Integer.parseInt(pb[i].trim()));
            } catch (NumberFormatException e) {
                cmp = pa[i].compareTo(pb[i]);
            }
            if (cmp != 0) {
                return cmp < 0 ? -1 : 1;
            }
        }
        return Integer.compare(pa.length, pb.length);
    }
}
