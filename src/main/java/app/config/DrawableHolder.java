package app.config;

/**
 * Reads one value of the remote config string: a decimal bit mask whose bit i turns the flag
 * named fields[i] on or off in the config cache.
 */
public final class DrawableHolder {

    /** Unknown field names (null) or a value that is not a number leave the cache unchanged. */
    public static void register(String rawValue, ConfigCache registry, String[] fields) {
        if (rawValue == null || fields == null) {
            return;
        }
        long mask;
        try {
            mask = Long.parseLong(rawValue.trim());
        } catch (NumberFormatException e) {
            return;
        }
        synchronized (ConfigCache.lock) {
            for (int i = 0; i < fields.length && i < Long.SIZE; i++) {
                if (fields[i] != null) {
                    ConfigCache.entries.put(fields[i], ((mask >>> i) & 1L) != 0);
                }
            }
        }
    }
}
