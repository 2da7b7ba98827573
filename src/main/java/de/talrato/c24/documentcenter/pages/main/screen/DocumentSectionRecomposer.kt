/*
 * Composable wrapper that passes the index, the document list holder, the current document and the
 * callbacks unchanged to DocumentSection, which renders one list entry.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2

@Composable
fun DocumentSectionRecomposer(
    index: Int,
    documents: DocumentListHolder,
    document: Document2,
    callbacks: MainScreenCallbacks,
    changedFlags: Int
) {
    DocumentSection(
        index = index,
        documents = documents,
        document = document,
        callbacks = callbacks,
    )
}
