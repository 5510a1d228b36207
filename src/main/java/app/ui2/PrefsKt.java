/*
 * Provides a process-wide, lazily built preferences DataStore and small read and write helpers
 * over it. The static block builds one LocalSettingsStore on an IO-dispatcher scope with a
 * SupervisorJob. getDataStore() creates the DataStoreImpl on first use under the store's lock and
 * caches it in cachedStore. readPref() answers from PofiApplication.sharedMap when the key is
 * there; otherwise it runs a PrefLookupCoroutine through AppContextStore and falls back to the
 * given default. writePref() hands the key and value to a ConnectionReader the same way.
 */
package app.ui2;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import app.util.view.ViewUtils;
import com.renlefen.ai.PofiApplication;
import app.listeners.AppContextStore;
import androidx.datastore.core.DataMigrationInitializer;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import app.datastore.DataStoreImpl;
import app.callback.ActionCallback;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;
import app.datastore.preferences.DataStoreDelegate;
import app.datastore.preferences.PreferenceKey;
import preferences.PreferenceStoreFactory;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlin.jvm.internal.Ref;
import app.settings2.GenerateResultHandler;
import app.settings2.LocalSettingsStore;
import app.settings2.SettingsTask;

import kotlin.collections.CollectionsKt;
public abstract class PrefsKt {
    /**
     * Single property reference passed as the property argument when getDataStore() resolves the
     * delegate.
     */
    public static final KProperty[] dataStores;
    public static final LocalSettingsStore dataStore;

    static {
        KProperty[] handles = new KProperty[1];
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(PrefsKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Lapp/datastore/preferences/DataStoreDelegate;", 1);
        handles[0] = propertyRef;
        dataStores = handles;
        GenerateResultHandler generateResultHandler = GenerateResultHandler.initContext;
        // SupervisorJob keeps one failed child coroutine from cancelling the scope's other work.
        CoroutineContext main = Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));
        // The context already holds the SupervisorJob, so plusErrorHandling returns it unchanged
        // and no second Job is added.
        dataStore = new LocalSettingsStore(generateResultHandler, new ContextScope(plusErrorHandling(main)));
    }

    // Adds a job element when the context has none yet
    private static CoroutineContext plusErrorHandling(CoroutineContext chainContext) {
        if (chainContext.get(Job.Key) == null) {
            return chainContext.plus(JobKt.Job(null));
        }
        return chainContext;
    }

    public static final DataStoreDelegate getDataStore(Context context) {
        ViewUtils.checkParameterNotNull(context, "<this>");
        LocalSettingsStore localSettingsStore = dataStore;
        KProperty propertyHandle = dataStores[0];
        localSettingsStore.getClass();
        ViewUtils.checkParameterNotNull(propertyHandle, "property");
        DataStoreDelegate dataStoreDelegate = localSettingsStore.cachedStore;
        // Double-checked locking: the unlocked read serves the common case. The re-check under the
        // lock makes sure only one thread builds the DataStoreImpl when several race on first use.
        if (dataStoreDelegate == null) {
            synchronized (localSettingsStore.lock) {
                if (localSettingsStore.cachedStore == null) {
                    // The application context, not the caller's, is handed to the migration
                    // producer and the SettingsTask, so the cached store does not hold the
                    // caller's context.
                    Context applicationContext = context.getApplicationContext();
                    ActionCallback actionCallback = localSettingsStore.scope;
                    ViewUtils.checkNotNullWithSuffix(applicationContext, "applicationContext");
                    // The store's scope callback returns the list of migrations for this context;
                    // they run through a single DataMigrationInitializer.
                    List list = (List) actionCallback.onClick(applicationContext);
                    CoroutineScope dataScope = localSettingsStore.coroutineScope;
                    SettingsTask settingsTask = new SettingsTask(0, applicationContext, localSettingsStore);
                    ViewUtils.checkParameterNotNull(list, "migrations");
                    ViewUtils.checkParameterNotNull(dataScope, "scope");
                    DataStoreImpl dataStoreImpl = new DataStoreImpl(new PreferenceStoreFactory(settingsTask, 0), CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(list)), new NoOpCorruptionHandler(), dataScope);
                    localSettingsStore.cachedStore = new DataStoreDelegate(dataStoreImpl);
                }
                dataStoreDelegate = localSettingsStore.cachedStore;
                ViewUtils.checkNotNull(dataStoreDelegate);
            }
        }
        return dataStoreDelegate;
    }

    public static final Object readPref(Context context, String str, Object obj) {
        ViewUtils.checkParameterNotNull(context, "<this>");
        // The shared cache is dropped once it holds 50 entries
        if (PofiApplication.sharedMap.size() >= 50) {
            PofiApplication.sharedMap.clear();
        }
        // A cached key is answered from the map without touching the DataStore.
        if (PofiApplication.sharedMap.containsKey(str)) {
            if (PofiApplication.sharedMap.size() >= 50) {
                PofiApplication.sharedMap.clear();
            }
            return PofiApplication.sharedMap.get(str);
        }
        PreferenceKey preferenceKey;
        // The default's type only gates the call. String, Boolean, Integer, Long and Double are
        // accepted, and all build the same key; anything else, null included, throws
        // IllegalArgumentException.
        if (obj instanceof String) {
            preferenceKey = new PreferenceKey(str);
        } else if (obj instanceof Boolean) {
            preferenceKey = new PreferenceKey(str);
        } else if (obj instanceof Integer) {
            preferenceKey = new PreferenceKey(str);
        } else if (obj instanceof Long) {
            preferenceKey = new PreferenceKey(str);
        } else {
            if (!(obj instanceof Double)) {
                throw new IllegalArgumentException("Not support data type!");
            }
            preferenceKey = new PreferenceKey(str);
        }
        Ref.ObjectRef settingsRef = new Ref.ObjectRef();
        AppContextStore.execute(new PrefLookupCoroutine(context, settingsRef, preferenceKey, null));
        Object obj2 = settingsRef.element;
        // Example: readPref(ctx, "k", 0) returns 0 when the lookup left the holder null, and the
        // stored value otherwise.
        return obj2 == null ? obj : obj2;
    }

    public static final void writePref(Context context, String str, Object obj) {
        ViewUtils.checkParameterNotNull(context, "<this>");
        ViewUtils.checkParameterNotNull(str, "key");
        // The key must be non-null; the value and context go to ConnectionReader, run through
        // AppContextStore like reads.
        AppContextStore.execute(new ConnectionReader(obj, context, str, null));
    }
}
