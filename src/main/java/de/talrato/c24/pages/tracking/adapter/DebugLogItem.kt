/*
 * Holds one log entry as a list row, including whether it is expanded.
 */
package de.talrato.c24.pages.tracking.adapter

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.pages.tracking.LogEntryType
import de.talrato.c24.pages.tracking.LogLevel

data class DebugLogItem(
    val id: String,
    val expanded: Boolean,
    val message: String,
    val traceLevel: LogLevel,
    val tag: String,
    val dateTime: String,
    val type: LogEntryType,
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Identity depends only on id. The cast throws if other is not a DebugLogItem.
        return id == (other as DebugLogItem).id
    }
}
