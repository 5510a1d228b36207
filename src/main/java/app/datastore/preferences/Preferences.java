package app.datastore.preferences;

/**
 * A snapshot of stored preference values. MutablePreferences is the one implementation; the
 * store hands it out frozen and edits work on a mutable copy.
 */
public abstract class Preferences {
}
