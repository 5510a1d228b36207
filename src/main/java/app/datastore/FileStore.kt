package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.common.DrainHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * One store on one file, read and written by a single actor. openFiles holds the absolute paths of
 * the files a store is open on, so a second store on the same file can be refused; it is guarded by
 * LOCK. state holds what readers see: Unset, InitialState (the data), Closed (a read failed) or
 * ErrorEvent (final).
 */
class FileStore(
    @JvmField val produceFile: () -> File,
    private val serializer: Serializer<Any?>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Any?>,
    scope: CoroutineScope
) : DataStore<Any?> {
    /** Produced on first use; DispatchTask kind 0 registers it in openFiles. */
    val file: File by lazy { DispatchTask(this, 0).invoke() as File }

    @JvmField val state = MutableStateFlow<StoreState>(Unset)

    @JvmField val channel = StateChannel()

    @JvmField val actor = DrainHolder<ScopeMessage>(scope, HookLambda(this, 0), ContextMerger.CANCEL_HANDLER, StateTransition(this))

    override val data: Flow<Any?> = CollectingFlow(ReadFlowCollector(this))

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        actor.offer(ScopeUpdate(transform, ack, state.value, coroutineContext))
        return ack.await()
    }

    /** Reads the file into state. A failure is kept as Closed, so a later read can retry. */
    suspend fun read() {
        try {
            check(state.value == Unset || state.value is Closed)
            state.value = InitialState(readDataOrHandleCorruption())
        } catch (e: Throwable) {
            state.value = Closed(e)
        }
    }

    /** Applies an update and completes its job with the new data or the error. */
    suspend fun write(update: ScopeUpdate) {
        update.job.completeWith(runCatching {
            when (val current = state.value) {
                is InitialState -> transformAndWrite(update)
                is ErrorEvent -> throw current.error
                else -> {
                    // The read is retried only for the state the update saw.
                    if (current !== update.lastState) throw (current as Closed).error
                    read()
                    (state.value as? Closed)?.let { throw it.error }
                    transformAndWrite(update)
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun transformAndWrite(update: ScopeUpdate): Any? {
        val current = (state.value as InitialState).value
        val newData = withContext(update.callerContext) { (update.transform as suspend (Any?) -> Any?)(current) }
        if (current == newData) return current
        writeData(newData)
        state.value = InitialState(newData)
        return newData
    }

    private suspend fun readDataOrHandleCorruption(): Any? = try {
        readData()
    } catch (ex: CorruptionException) {
        val newData = corruptionHandler.handleCorruption(ex)
        try {
            writeData(newData)
        } catch (writeEx: IOException) {
            ex.addSuppressed(writeEx)
            throw ex
        }
        newData
    }

    private suspend fun readData(): Any? = try {
        FileInputStream(file).use { serializer.readFrom(it) }
    } catch (ex: FileNotFoundException) {
        if (file.exists()) throw ex
        serializer.defaultValue
    }

    /** Writes to a scratch file that then replaces the file, so a failed write keeps the old data. */
    private suspend fun writeData(newData: Any?) {
        file.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                serializer.writeTo(newData, stream)
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        } catch (ex: IOException) {
            if (scratch.exists()) scratch.delete()
            throw ex
        }
    }

    /** Publishes a state to readers. */
    inner class StateChannel {
        fun send(newState: StoreState) {
            state.value = newState
        }
    }

    companion object {
        @JvmField val LOCK = Any()
        @JvmField val openFiles = HashSet<String>()
    }
}
