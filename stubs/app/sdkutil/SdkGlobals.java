// Stands in for the QQ open SDK's device info holder: the build model the app passes when it grants
// the SDK permission, kept in the SharedPreferences file "device_info_file".
package app.sdkutil;

import android.content.Context;

public final class SdkGlobals {
    public static final SdkGlobals instance = new SdkGlobals();

    /** The build model (a String); empty until granted or loaded. */
    public Object permissionValue;

    private SdkGlobals() {
    }

    /** Loads the stored build model once; mode 4 is Context.MODE_MULTI_PROCESS. */
    public synchronized void load(Context context) {
        if (context != null && permissionValue == null) {
            permissionValue = context.getSharedPreferences("device_info_file", 4).getString("build_model", null);
        }
    }
}
