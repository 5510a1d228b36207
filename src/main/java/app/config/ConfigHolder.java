/*
 * Exposes one shared ConfigCache instance created when this class initializes.
 */
package app.config;

public abstract class ConfigHolder {
    public static final ConfigCache instance = new ConfigCache();
}
