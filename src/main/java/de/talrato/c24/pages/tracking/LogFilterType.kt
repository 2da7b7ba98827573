package de.talrato.c24.pages.tracking

/**
 * Field a debug log search matches against; the declaration order is the order of the search tabs.
 * MESSAGE is the fallback of TrackingViewModel.filterLogs.
 */
enum class LogFilterType(val label: String) {
    MESSAGE("Message"),
    TAG("Tag"),
    DATE("Date"),
}
