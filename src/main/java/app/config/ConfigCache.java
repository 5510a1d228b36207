/*
 * Process-wide entry map and the monitor callers hold while touching it.
 */
package app.config;

import java.util.HashMap;

public final class ConfigCache {
    public static final HashMap entries = new HashMap();
    public static final Object lock = new Object();
}
