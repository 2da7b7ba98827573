/*
 * Renders stored search history entries as SearchHistoryItem rows, each forwarding its own query
 * string to onItemClick.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.SearchHistoryItem

// Tile content: one clickable row per stored entry.
class StringListTileLambda(
    private val sections: HistoryEntryList,
    private val onItemClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(tileScope: ColumnScope) {
        Column {
            // Entries render in list order; an empty list yields an empty Column.
            sections.entries.forEach {
                SearchHistoryItem(query = it, onItemClick = onItemClick)
            }
        }
    }
}
