package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.viewModel.DateSeparator
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2
import de.talrato.c24.documentcenter.pages.main.viewModel.ListItem

/**
 * The flattened list of the document center (month separators and documents), as the lazy
 * column reads it by index.
 */
data class DocumentListHolder(
    val documents: List<ListItem>,
)

/**
 * One entry of the document list: a month separator or a document row, shaped by its position
 * in [documents].
 */
@Composable
internal fun DocumentSection(
    index: Int,
    documents: DocumentListHolder,
    document: ListItem,
    callbacks: MainScreenCallbacks,
) {
    when (document) {
        is DateSeparator -> CategoryButton(document, index, documents.documents)
        is Document2 -> DocumentListItem(index, documents.documents, document, callbacks)
    }
}
