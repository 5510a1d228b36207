package app.ui2

import android.content.Context
import app.datastore.preferences.MutablePreferences
import app.datastore.preferences.PreferenceKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The write step of PrefsKt.writePref: stores value under key in the store of context (a null
 * value removes the key) and waits until the store has written it.
 */
class ConnectionReader(
    private val value: Any?,
    private val context: Context,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        PrefsKt.getDataStore(context).updateData { preferences ->
            // The store hands out frozen preferences, so the edit works on a mutable copy.
            MutablePreferences(LinkedHashMap((preferences as MutablePreferences).preferences), false).apply {
                putValue(PreferenceKey(key), value)
            }
        }
}
