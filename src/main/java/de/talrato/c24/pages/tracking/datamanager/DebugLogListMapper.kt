/*
 * Turns log entries into list rows and marks a row expanded when its id is in the given id list.
 */
package de.talrato.c24.pages.tracking.datamanager

import de.talrato.c24.pages.tracking.LogEntry
import de.talrato.c24.pages.tracking.adapter.DebugLogItem

class DebugLogListMapper {
    private var expandedIds: List<String> = listOf()

    fun mapToItems(logList: List<LogEntry>, expandedIds: List<String>): ArrayList<DebugLogItem> {
        val items = arrayListOf<DebugLogItem>()
        // The extension toItem reads the ids from this field, so it is set before the mapping. For
        // example, with ids ["7"] only the entry with id "7" is expanded, and an empty log list
        // gives an empty list.
        this.expandedIds = expandedIds

        items.addAll(logList.map { it.toItem() })

        return items
    }

    private fun LogEntry.toItem(): DebugLogItem {
        return DebugLogItem(
            id = id,
            message = message,
            tag = tag,
            expanded = expandedIds.contains(id),
            dateTime = dateTime,
            type = type,
            traceLevel = traceLevel,
        )
    }
}
