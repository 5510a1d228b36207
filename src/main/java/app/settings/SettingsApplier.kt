package app.settings

import app.settings2.SettingsTask
import concurrent.TaskRunner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.io.IOException

/**
 * Applies [settings] to the connection of [reader] and writes them out.
 *
 * 1. Under the writer and connection locks, merges [settings] into the current remote settings
 *    unless [clearPrevious] is set
 * 2. Stores the result as the connection's remote settings
 * 3. Schedules "onSettings" on the connection's executor
 * 4. Writes the settings through the connection writer, reporting I/O failures to the connection
 * 5. If the window weight changed and streams exist, adds the difference to every stream's credit
 */
class SettingsApplier(
    val reader: ConnectionReader,
    val settings: Settings
) : Lambda<Unit>(0), () -> Unit {

    // When false the new settings are merged into the current ones, otherwise they replace them
    val clearPrevious: Boolean = false

    override fun invoke() {
        val connection = reader.connection

        // Holds the settings that end up applied; shared with the scheduled task
        val settingsHolder = Ref.ObjectRef<Settings>()
        var credit: Long = 0L
        var streamsToUpdate: Array<Stream>? = null

        // The writer lock is always taken before the connection lock. The write below stays under
        // the writer lock, so frames go out in the order the settings were applied.
        synchronized(connection.writer) {
            synchronized(connection) {
                val currentConfig = connection.remoteSettings

                val newSettings = if (!clearPrevious) {
                    val merged = Settings()
                    // Copy existing settings for keys present in currentConfig
                    var i = 0
                    // There are ten setting slots, and bit i of mask marks slot i as present. For
                    // example, current mask 0b101 and new mask 0b100 give slot 0 from the current
                    // settings and slot 2 from the new ones.
                    while (i < 10) {
                        if ((currentConfig.mask and (1 shl i)) != 0) {
                            merged.set(i, currentConfig.values[i])
                        }
                        i++
                    }
                    // Apply new settings on top
                    i = 0
                    while (i < 10) {
                        if ((settings.mask and (1 shl i)) != 0) {
                            merged.set(i, settings.values[i])
                        }
                        i++
                    }
                    merged
                } else {
                    settings
                }

                settingsHolder.element = newSettings
                // For example, a weight going from 65535 to 100000 adds 34465 to each stream's
                // credit. A negative value shrinks it.
                credit = newSettings.weight().toLong() - currentConfig.weight()

                // Collect streams to update credit on, if credit changed
                if (credit != 0L && connection.streams.isNotEmpty()) {
                    // The streams are copied so their credit can be updated after the connection
                    // lock is released.
                    streamsToUpdate = connection.streams.values.toTypedArray<Stream>()
                }

                connection.remoteSettings = settingsHolder.element

                // Schedule "onSettings" notification
                val taskName = "${connection.name} onSettings"
                TaskRunner.submit(connection.executor, taskName, SettingsTask(5, connection, settingsHolder))
            }

            // Write the settings frame
            try {
                connection.writer.write(settingsHolder.element)
            } catch (e: IOException) {
                connection.reportError(e)
            }
        }

        // Notify streams about credit change
        streamsToUpdate?.forEach { stream ->
            synchronized(stream) {
                // Waiters are woken only when credit grows, since a decrease cannot unblock them.
                stream.credit += credit
                if (credit > 0L) {
                    (stream as Object).notifyAll()
                }
            }
        }
    }
}
