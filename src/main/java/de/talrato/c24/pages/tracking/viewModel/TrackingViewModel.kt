/*
 * Backs the debug log list. It keeps a copy of the repository's entries, narrows them by category,
 * optionally searches them on the selected tab's field, and publishes the result as list items in
 * liveData. Data flows from logs through applyFilters into filteredLogs, then through filterLogs
 * into searchResults, and finally to mapToItems along with pinnedLogs. A new repository emission
 * replaces logs and reruns applyFilters, but changing category, searchActive or searchQuery has no
 * effect until applyFilters is called. onCreate starts the repository sync and onCleared cancels
 * it.
 */
package de.talrato.c24.pages.tracking.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.pages.tracking.LogEntry
import de.talrato.c24.pages.tracking.LogEntryType
import de.talrato.c24.pages.tracking.LogFilterType
import de.talrato.c24.pages.tracking.TrackingCategory
import de.talrato.c24.pages.tracking.datamanager.DebugLogListMapper
import de.talrato.c24.pages.tracking.repository.TrackingRepository
import de.talrato.c24.pages.tracking.repository.TrackingRepositoryHolder
import de.talrato.c24.signup.composables.promocodeBottomSheet.createEmptyJob
import java.util.Locale

class TrackingViewModel(
    app: Application,
    val debugLogDataManager: DebugLogListMapper,
    val crashUtils: CrashReporter,
    val logCatRepositoryImpl: TrackingRepository,
    val navigationDelegate: AppNavigator,
    val intentUtil: FileShareHelper,
    internal val schedulerProvider: CoroutineDispatchers,
    private val logCatFileWriter: TrackingRepositoryHolder
) : BasePageViewModel(app) {
    /**
     * Decides whether applyFilters publishes the category list directly or routes it through
     * filterLogs with searchQuery.
     */
    var searchActive = false
    val liveData = MediatorLiveData<List<DiffItem>>()

    internal var logs = ArrayList<LogEntry>()
    var filteredLogs: List<LogEntry> = ArrayList()
    private var searchResults = ArrayList<LogEntry>()

    /**
     * Passed to mapToItems on every publish, together with whichever list is shown.
     */
    val pinnedLogs = ArrayList<String>()
    /**
     * Starts as an empty job, so onCleared can always cancel it, even if onCreate never ran.
     */
    private var job = createEmptyJob()

    var category = ""
    var searchQuery = ""
    var selectedTab = ""
    var showAll = true
    val tabLabels = ArrayList<String>()

    init {
        // Adds one label per LogFilterType value, in declaration order.
        LogFilterType.values().forEach {
            tabLabels.add(it.label)
        }
        // Runs on the still empty logs, so liveData has a first value before any entries arrive.
        applyFilters()
        // Null emissions are ignored. Non-null lists are copied into a new ArrayList before
        // filtering.
        liveData.observeWithSource(logCatRepositoryImpl.getEntries()) {
            it?.let { entries ->
                logs = ArrayList(entries)
                applyFilters()
            }
        }
    }

    fun filterLogs(query: String) {
        // The search ignores case because the field and the query are both uppercased with
        // Locale.ROOT. DATE searches dateTime, TAG searches tag, and any other tab, including an
        // empty one, searches message. For example, "http" on the tag tab matches the tag
        // "OkHttp". An empty query keeps every entry.
        when (selectedTab.lowercase(Locale.ROOT)) {
            LogFilterType.DATE.label.lowercase(Locale.ROOT) -> searchResults = ArrayList(
                filteredLogs.filter { logEntry ->
                    logEntry.dateTime.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT), false)
                }
            )
            LogFilterType.TAG.label.lowercase(Locale.ROOT) -> searchResults = ArrayList(
                filteredLogs.filter { logEntry ->
                    logEntry.tag.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT), false)
                }
            )
            else -> searchResults = ArrayList(
                filteredLogs.filter { logEntry ->
                    logEntry.message.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT), false)
                }
            )
        }
        // Writes liveData directly without checking searchActive, so calling this method shows
        // search results even while search is off.
        val filteredData = debugLogDataManager.mapToItems(searchResults, pinnedLogs)
        liveData.value = filteredData
    }

    fun applyFilters() {
        // The category match ignores case. An empty or unknown category keeps all logs, and
        // filteredLogs then refers to the same list object as logs.
        filteredLogs = when (category.lowercase(Locale.ROOT)) {
            TrackingCategory.MATOMO.label.lowercase(Locale.ROOT) -> {
                // Keeps entries whose tag contains "TrackingExtensions", ignoring case.
                logs.filter { it.tag.contains("TrackingExtensions", true) }.toList()
            }
            TrackingCategory.NETWORK.label.lowercase(Locale.ROOT) -> {
                logs.filter { it.type == LogEntryType.HTTP }.toList()
            }
            TrackingCategory.ERROR.label.lowercase(Locale.ROOT) -> {
                // Keeps every entry whose trace level label contains the letter e in any case, so
                // which levels pass depends on the label texts.
                logs.filter { it.traceLevel.label.contains("e", true) }.toList()
            }
            else -> {
                logs
            }
        }
        if (!searchActive) {
            val filteredData = debugLogDataManager.mapToItems(filteredLogs, pinnedLogs)
            liveData.value = filteredData
        } else {
            // Reruns the stored query, so a new repository emission keeps the current search
            // applied.
            filterLogs(searchQuery)
        }
    }

    override fun onCreate(argumentsBundle: Bundle) {
        // Stores the returned job so that onCleared can cancel the sync.
        job = logCatRepositoryImpl.startSync(viewModelScope)
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
