/*
 * Names one preference entry. Equality and hash code both come from the name alone, so two keys
 * built from the same string are interchangeable as map keys, and toString returns that name.
 */
package app.datastore.preferences;

import app.util.view.ViewUtils;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        ViewUtils.checkParameterNotNull(name, "name");
        this.name = name;
    }

    public final boolean equals(Object other) {
        boolean equal = false;
        if (other instanceof PreferenceKey) {
            if (!ViewUtils.equalsNullSafe(this.name, ((PreferenceKey) other).name)) {
            } else {
                equal = true;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
