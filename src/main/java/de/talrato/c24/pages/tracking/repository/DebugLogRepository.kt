/*
 * Keeps log entries in a synchronized list and publishes them through LiveData. startSync must run
 * in a scope for any update to arrive; its loop checks once a second and posts only when the list
 * has grown past the last posted size.
 */
package de.talrato.c24.pages.tracking.repository

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.pages.tracking.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.regex.Pattern

class DebugLogRepository(
    private val schedulerProvider: CoroutineDispatchers,
    logCatHelper: TrackingRepositoryConstants,
) : TrackingRepository {
    private val whitespacePattern =
        Pattern.compile("\\s+")
    private val bulkLogs: Flow<LogEntry> =
        emptyFlow()
    /**
     * Starting at -1 means the first check posts even an empty list, since 0 > -1.
     */
    private var emittedCount = -1
    private val logs: MutableList<LogEntry> =
        Collections.synchronizedList(ArrayList())
    private val logLiveData = MutableLiveData<List<LogEntry>>()
    private val emptyLogEntry = LogEntry()

    // Publishes the collected logs every second whenever new entries arrived
    override fun startSync(scope: CoroutineScope): Job =
        scope.launch {
            while (true) {
                if (logs.size > emittedCount) {
                    // This posts the list object itself, so observers get the same list that later
                    // changes.
                    logLiveData.postValue(logs)
                    emittedCount = logs.size
                }

                delay(1000)
            }
        }

    override fun clear() {
        logs.clear()
        // Resetting to -1 makes the next check post the cleared, empty list.
        emittedCount = -1
    }

    override fun getEntries(): MutableLiveData<List<LogEntry>> {
        return logLiveData
    }
}
