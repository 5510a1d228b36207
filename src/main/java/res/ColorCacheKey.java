/*
 * Key of the colour cache's weak map, pairing a Resources with a theme that may be null.
 */
package res;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Cache key of ColorCache: equal when both the resources and the theme are the same.
 */
public final class ColorCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorCacheKey)) return false;
        ColorCacheKey other = (ColorCacheKey) o;
        // resources must be non-null here; theme may be null, and two null themes match.
        return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes a null theme and mixes the same two fields that equals compares, so
        // equal keys hash alike.
        return Objects.hash(this.resources, this.theme);
    }
}
