/*
 * Holds preference values in a map keyed by PreferenceKey, together with an atomic flag that
 * putValue checks before any change. A null value removes its key; any other value is stored, and
 * a Set is first replaced by an unmodifiable set. Equality, hash code and text form all come from
 * the map alone.
 */
package app.datastore.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.settings2.GenerateResultHandler;
import app.util.collection.CollectionUtils;
import app.util.view.ViewUtils;

public final class MutablePreferences extends Preferences {

    public final Map preferences;
    public final AtomicBoolean mutableFlag;

    /**
     * Keeps the given map itself, not a copy, so putValue writes land in the map the caller
     * passed.
     */
    public MutablePreferences(Map preferences, boolean mutable) {
        ViewUtils.checkParameterNotNull(preferences, "preferencesMap");
        this.preferences = preferences;
        this.mutableFlag = new AtomicBoolean(mutable);
    }

    public MutablePreferences(boolean mutable) {
        this(new LinkedHashMap(), mutable);
    }

    /**
     * Throws IllegalStateException whenever the flag is true, so while it is set every putValue
     * call fails before the map is touched.
     */
    public void ensureMutable() {
        if (this.mutableFlag.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    /**
     * A null value removes the key, so a stored null and a missing key cannot be told apart; a Set
     * is kept as an unmodifiable set over CollectionUtils.toSet of it.
     */
    public void putValue(PreferenceKey key, Object value) {
        ensureMutable();
        if (value == null) {
            ensureMutable();
            this.preferences.remove(key);
        } else {
            if (value instanceof Set) {
                value = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) value));
                ViewUtils.checkNotNullWithSuffix(value, "unmodifiableSet(value.toSet())");
            }
            this.preferences.put(key, value);
        }
    }

    /**
     * Only another MutablePreferences can be equal, and the flag is ignored, so instances with
     * equal maps match whatever their flags.
     */
    public boolean equals(Object other) {
        if (other instanceof MutablePreferences) {
            Map otherPreferences = ((MutablePreferences) other).preferences;
            return ViewUtils.equalsNullSafe(this.preferences, otherPreferences);
        }
        return false;
    }

    public int hashCode() {
        return this.preferences.hashCode();
    }

    public String toString() {
        Set<Map.Entry> entries = this.preferences.entrySet();
        return CollectionUtils.joinToString(entries, ",\n", "{\n", "\n}", GenerateResultHandler.logPreferenceEntry);
    }
}
