package de.talrato.c24.pages.tracking.repository

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.pages.tracking.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Supplies tracking entries, clears them and starts syncing on request. (Source form of the
 * compiled TrackingRepository.java.)
 */
interface TrackingRepository {
    fun clear()

    fun getEntries(): MutableLiveData<List<LogEntry>>

    fun startSync(scope: CoroutineScope): Job
}
