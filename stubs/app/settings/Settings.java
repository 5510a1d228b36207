// Stands in for OkHttp's internal okhttp3.internal.http2.Settings (its mask and values are private
// there), as used by the first commit's copy of OkHttp's HTTP/2 settings handling (SettingsApplier).
package app.settings;

/** HTTP/2 settings: ten slots; bit i of mask marks slot i as set. */
public final class Settings {
    public static final int HEADER_TABLE_SIZE = 1;
    public static final int ENABLE_PUSH = 2;
    public static final int MAX_CONCURRENT_STREAMS = 4;
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int mask;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id < 0 || id >= values.length) {
            return this;
        }
        mask |= 1 << id;
        values[id] = value;
        return this;
    }

    public boolean isSet(int id) {
        return (mask & (1 << id)) != 0;
    }

    /** The initial flow-control window of each stream. */
    public int weight() {
        return isSet(INITIAL_WINDOW_SIZE) ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
