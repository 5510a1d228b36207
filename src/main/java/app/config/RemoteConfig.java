/*
 * Keeps a process-wide set of feature switches loaded from a config string of the form
 * "<version>@<v1>,<v2>,...". loadConfig reads the stored string from encrypted preferences and
 * applyConfig takes one passed in. Both fall back to a built-in default unless the parsed version
 * is above 1000 with a non-empty value list, hand each value to DrawableHolder.register with the
 * shared registry and a field-name array, then set initialized. isEnabled answers false until one
 * of them has run, and wherever both monitors are taken, lock is taken before ConfigCache.lock.
 */
package app.config;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import app.prefs.EncryptedPrefs;

public final class RemoteConfig {
    public static final ConfigCache registry;
    public static boolean initialized;
    public static final Object lock;

    static {
        HashMap entries = ConfigCache.entries;
        registry = ConfigHolder.instance;
        lock = new Object();
    }

    public static void applyConfig(String config) {
        // The value list of the built-in default is the fallback when config is null or fails the
        // version check.
        String MVConfig = RemoteConfig.parseConfig("1001@3749699455,2130669566,262139,1983").second;
        // There is one slot per comma-separated value, and value i is looked up with fieldHint[i].
        // Values beyond the fourth are ignored.
        String[] fieldHint = new String[4];
        Class cls0 = Integer.TYPE;
        fieldHint[0] = cls0.getName();
        fieldHint[1] = cls0.getName();
        fieldHint[2] = cls0.getName();
        fieldHint[3] = cls0.getName();
        // Clearing and registering both happen under lock, and isEnabled takes the same lock, so
        // it cannot read the cache partway through a load.
        synchronized (lock) {
            ConfigCache registry = RemoteConfig.registry;
            registry.getClass();
            synchronized (ConfigCache.lock) {
                // Entries from any earlier load are removed before the new values are registered.
                ConfigCache.entries.clear();
            }
            // Only versions above 1000 with a non-empty value list replace the default
            if (config != null) {
                Pair<Long, String> parsed = RemoteConfig.parseConfig(config);
                // For example "2000@5,6" replaces the default with "5,6", while "900@5,6" or a
                // malformed string, which parses to version -1, keeps the default.
                if (((Long) parsed.first).longValue() > 1000 && (parsed.second != null &&
                        ((String) parsed.second).length() > 0)) {
                    MVConfig = (String) parsed.second;
                }
            }
            String[] values = MVConfig.split(",");
            int valueCount = values.length;
            if (valueCount > 0) {
                ArrayList holderList = new ArrayList();
                DrawableHolder holder = new DrawableHolder();
                for (int i = 0; i < valueCount && i < fieldHint.length; i++) {
                    holderList.add(holder);
                    DrawableHolder iHolder = (DrawableHolder) holderList.get(i);
                    String rawValue = values[i];
                    ConfigCache registry2 = RemoteConfig.registry;
                    String[] fields = EnumNameTable.lookupNames(fieldHint[i]);
                    iHolder.getClass();
                    // register is called as a static method; each value goes in with the shared
                    // registry and the names found for its hint, which are null when lookupNames
                    // has nothing for it.
                    DrawableHolder.register(rawValue, registry2, fields);
                }
            }
            // From here on isEnabled consults the cache instead of returning false.
            initialized = true;
        }
    }

    public static boolean isEnabled(String featureKey) {
        Object o = lock;
        boolean result;
        synchronized (o) {
            result = false;
            // Before any load has finished, every key reports disabled.
            if (!initialized) {
                return false;
            }
            // Null, empty and _LAST_FIELD keys report false even after loading.
            boolean isValidKey = EnumNameTable.isValidKey(featureKey);
            if (isValidKey) {
                o = ConfigCache.lock;
                synchronized (o) {
                    HashMap configCache = ConfigCache.entries;
                    // Keys without an entry count as enabled
                    if (configCache.containsKey(featureKey)) {
                        result = (boolean) configCache.get(featureKey);
                    } else {
                        result = true;
                    }
                }
                return result;
            } else {
                return result;
            }
        }
    }

    // Splits "<number>@<values>"; returns (-1, null) when the input is malformed.
    public static Pair<Long, String> parseConfig(String rawData) {
        String delimiter = "@";
        Pair<Long, String> defaultPair = new Pair<Long, String>(Long.valueOf(-1), null);
        // Inputs shorter than two characters, such as "@" or "7", cannot hold both parts and get
        // the default pair.
        if (rawData == null || rawData.length() < 2) {
            return defaultPair;
        }
        // Only the first two "@"-separated parts are used; "5@a@b" yields (5, "a").
        String[] parts = rawData.split(delimiter);
        if (parts.length < 2) {
            return defaultPair;
        }
        try {
            // A non-numeric or overflowing prefix, as in "x@1" or "@1", throws here and yields
            // (-1, null), which fails the version check in both loaders.
            long timestamp = Long.parseLong(parts[0]);
            return new Pair<Long, String>(Long.valueOf(timestamp), parts[1]);
        } catch (Throwable e) {
            return defaultPair;
        }
    }

    public static void loadConfig(Context context) {
        String MVConfig = "1001@3749699455,2130669566,262139,1983";
        String[] fieldHint = new String[4];
        Class cls2 = Integer.TYPE;
        fieldHint[0] = cls2.getName();
        fieldHint[1] = cls2.getName();
        fieldHint[2] = cls2.getName();
        fieldHint[3] = cls2.getName();
        // The built-in default is passed as the fallback value for the "cfgfd" preference.
        String stored = EncryptedPrefs.getString(context, "cfgfd", MVConfig);
        // Unlike applyConfig, existing cache entries are not cleared before registering.
        synchronized (lock) {
            Pair<Long, String> parsed = RemoteConfig.parseConfig(stored);
            if (((Long) parsed.first).longValue() > 1000 && (parsed.second != null &&
                    ((String) parsed.second).length() > 0)) {
                MVConfig = (String) parsed.second;
            }
            String[] values = MVConfig.split(",");
            int valueCount = values.length;
            if (valueCount > 0) {
                ArrayList options = new ArrayList();
                DrawableHolder holder = new DrawableHolder();
                for (int i = 0; i < valueCount; i++) {
                    options.add(holder);
                    DrawableHolder iHolder = (DrawableHolder) options.get(i);
                    String rawValue = values[i];
                    ConfigCache registry = RemoteConfig.registry;
                    String[] fields = EnumNameTable.lookupNames(fieldHint[i]);
                    iHolder.getClass();
                    DrawableHolder.register(rawValue, registry, fields);
                }
            }
            initialized = true;
        }
    }
}
