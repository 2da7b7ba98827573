/*
 * Adapter callback for log rows: selecting a row opens the expanded log dialog for its id, and the
 * remove action toggles that id in pinnedLogs.
 */
package de.talrato.c24.pages.tracking

import de.talrato.c24.pages.tracking.adapter.TrackingAdapterCallback

class LogItemClickListener(private val fragment: DebugLogFragment) : TrackingAdapterCallback {
    override fun onEntrySelected(logId: String) {
        with(fragment.viewModel) { navigationDelegate.navigateToExpandedLogDialogFragment(logId) }
    }

    override fun onEntryRemoved(logId: String) {
        with(fragment.viewModel) {
            // removeAll drops every copy of the id, so no duplicate survives an unpin; filters are
            // then rerun to reflect the change.
            if (logId in pinnedLogs) pinnedLogs.removeAll { it == logId } else pinnedLogs.add(logId)
            applyFilters()
        }
    }
}
