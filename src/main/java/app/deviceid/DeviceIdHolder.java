/*
 * Provides one shared g_2 instance, built with argument 0, as a static field.
 */
package app.deviceid;

import androidx.fragment.app.g_2;

public abstract class DeviceIdHolder {
    public static final g_2 defaultHolder = new g_2(0);
}
