/*
 * Renders one document as a DocumentListItem inside a column, copying its title, subtitle,
 * downloading flag and seen flag.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.DocumentListItem
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2

class DocumentTileContent(
    val document: Document2,
    val callbacks: MainScreenCallbacks,
) {
    @Composable
    fun ColumnScope.Content() {
        // A new DocumentClickAction is built on every composition, so a click on this item reports
        // this document's id through the callbacks.
        DocumentListItem(
            title = document.title,
            subtitle = document.subtitle,
            isDownloading = document.isDownloading,
            isSeen = document.isSeen,
            onClick = DocumentClickAction(
                callbacks = callbacks,
                document = document,
            ),
        )
    }
}
