/*
 * Reorders the arguments for DocumentListItem, taking documentList out of the
 * DocumentCenterDocList and passing the callbacks last.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2

@Composable
private fun Wrapper(
    callbacks: MainScreenCallbacks,
    index: Int,
    docList: DocumentCenterDocList,
    document: Document2
) {
    DocumentListItem(index, docList.documentList, document, callbacks)
}
