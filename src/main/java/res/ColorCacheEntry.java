package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * One cached colour state list with the configuration and theme it was inflated for. themeHash is
 * 0 for a null theme.
 */
public final class ColorCacheEntry {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public ColorCacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.value = value;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
