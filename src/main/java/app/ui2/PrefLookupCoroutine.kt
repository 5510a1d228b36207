package app.ui2

import android.content.Context
import app.datastore.preferences.MutablePreferences
import app.datastore.preferences.PreferenceKey
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The read step of PrefsKt.readPref: takes the current preferences from the store of context and
 * puts the value under key (null when absent) into holder.
 */
class PrefLookupCoroutine(
    private val context: Context,
    private val holder: Ref.ObjectRef<Any?>,
    private val key: PreferenceKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val preferences = PrefsKt.getDataStore(context).data.first() as MutablePreferences
        holder.element = preferences.preferences[key]
        return holder.element
    }
}
