/*
 * Adapts an androidx SingleProcessDataStore to the app's MutablePreferences. The inner store owns
 * the file, the reads, the writes and the ordering of updates. AppPreferencesSerializer translates
 * each read and write to and from the androidx Preferences form that PreferencesSerializer
 * encodes. getData and updateData pass straight to that store, so every caller sees the same data
 * and the same sequence of updates.
 */
package app.datastore;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.datastore.preferences.MutablePreferences;
import app.datastore.preferences.PreferenceKey;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The preferences DataStore: the app's MutablePreferences kept in one preferences_pb file (the
 * file format of androidx DataStore Preferences), read and written by a single-process store.
 */
public final class DataStoreImpl implements DataStore {
    /**
     * The only state this class holds; every DataStore call is delegated to it.
     */
    private final DataStore store;

    public DataStoreImpl(Function0<File> produceFile, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        // produceFile, initTasks, corruptionHandler and scope pass through unchanged, and each
        // DataStoreImpl gets its own serializer instance.
        this.store = new SingleProcessDataStore(produceFile, new AppPreferencesSerializer(), initTasks, corruptionHandler, scope);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }

    /**
     * Converts between the app's MutablePreferences and the androidx Preferences that
     * PreferencesSerializer reads and writes. Values are String, Boolean, Integer, Long, Float,
     * Double or Set of String.
     */
    static final class AppPreferencesSerializer implements Serializer<MutablePreferences> {
        @Override
        public MutablePreferences getDefaultValue() {
            // This is the value the store starts from when its file does not exist yet.
            return new MutablePreferences(true);
        }

        @Override
        public Object readFrom(InputStream input, Continuation continuation) {
            // PreferencesSerializer reads without suspending, so its result is the value itself.
            androidx.datastore.preferences.core.Preferences read =
                    (androidx.datastore.preferences.core.Preferences) ((Serializer) PreferencesSerializer.INSTANCE).readFrom(input, continuation);
            // Keys are rebuilt from the name alone, so the androidx key's type is dropped and only
            // the value's own class still carries it; writeTo depends on that. The LinkedHashMap
            // keeps entries in the order they were read.
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<androidx.datastore.preferences.core.Preferences.Key<?>, Object> entry : read.asMap().entrySet()) {
                map.put(new PreferenceKey(entry.getKey().getName()), entry.getValue());
            }
            return new MutablePreferences(map, true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object writeTo(MutablePreferences preferences, OutputStream output, Continuation continuation) {
            androidx.datastore.preferences.core.MutablePreferences out = PreferencesFactory.createMutable();
            // Each entry maps back to a typed androidx key chosen by the value's runtime class.
            // For example, name "count" with Integer 5 becomes intKey("count"), while 5L becomes
            // longKey("count"), so the stored type follows the current value and not any earlier
            // read.
            for (Object e : preferences.preferences.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
                // Every key must be a PreferenceKey; any other key type throws ClassCastException.
                String name = ((PreferenceKey) entry.getKey()).name;
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.set(PreferencesKeys.stringKey(name), (String) value);
                } else if (value instanceof Boolean) {
                    out.set(PreferencesKeys.booleanKey(name), (Boolean) value);
                } else if (value instanceof Integer) {
                    out.set(PreferencesKeys.intKey(name), (Integer) value);
                } else if (value instanceof Long) {
                    out.set(PreferencesKeys.longKey(name), (Long) value);
                } else if (value instanceof Float) {
                    out.set(PreferencesKeys.floatKey(name), (Float) value);
                } else if (value instanceof Double) {
                    out.set(PreferencesKeys.doubleKey(name), (Double) value);
                } else if (value instanceof Set) {
                    out.set(PreferencesKeys.stringSetKey(name), (Set<String>) value);
                } else {
                    // A null value or any unsupported class fails the whole write here, before
                    // anything is written to output.
                    throw new IllegalStateException("PreferencesSerializer does not support type: " + (value == null ? "null" : value.getClass().getName()));
                }
            }
            // Whatever PreferencesSerializer's writeTo returns is passed back unchanged, so the
            // caller's continuation handling is kept.
            return ((Serializer) PreferencesSerializer.INSTANCE).writeTo(out, output, continuation);
        }
    }
}
