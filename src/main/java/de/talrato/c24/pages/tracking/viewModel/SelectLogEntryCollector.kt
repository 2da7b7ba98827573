/*
 * Applies each new list of log entries to LogDetailViewModel. It picks the entry whose id equals
 * the sheet's logId and copies that entry's data into the view model's fields. HTTP entries get
 * formatted request and response bodies; other entries put their message straight into tabText.
 */
package de.talrato.c24.pages.tracking.viewModel

import de.talrato.c24.pages.tracking.ExpandedLogBottomSheetArgs
import de.talrato.c24.pages.tracking.LogEntry
import de.talrato.c24.pages.tracking.LogEntryType
import de.talrato.c24.pages.tracking.LogLevel

internal class SelectLogEntryCollector(
    private val viewModel: LogDetailViewModel,
    private val args: ExpandedLogBottomSheetArgs
) : suspend (List<LogEntry>) -> Unit {
    override suspend fun invoke(logsList: List<LogEntry>) {
        var selectedEntry: LogEntry? = null
        // The labelled run lets the return end the forEach at the first match, so with duplicate
        // ids the earliest entry wins. If nothing matches, the result stays null.
        run breaking@{
            logsList.forEach {
                if (it.id == args.logId) {
                    selectedEntry = it
                    return@breaking
                }
            }
        }

        viewModel.apply {
            // When no entry matches, selectedLog becomes null, but every other field keeps its
            // previous value.
            selectedLog = selectedEntry
            selectedEntry?.let {
                selectedLogState.value = it
                if (it.type == LogEntryType.HTTP) {
                    showRequest = false
                    requestBody = formatBody(it.requestCall)
                    responseBody = formatBody(it.responseCall)
                    requestEmpty = responseBody.isEmpty()
                    responseEmpty = requestBody.isEmpty()
                } else {
                    tabText.value = it.message
                }

                // set accent color for warning and error entries
                if (it.traceLevel == LogLevel.WARNING || it.traceLevel == LogLevel.ERROR) {
                    accentColor = it.traceLevel.colorRes
                }
            }
        }
    }
}
