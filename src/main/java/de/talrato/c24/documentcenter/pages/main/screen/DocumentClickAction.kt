/*
 * Click handler object that passes its document's id to the callbacks' onDocumentSelected when it
 * is invoked.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import de.talrato.c24.documentcenter.pages.main.viewModel.Document2

class DocumentClickAction(
    val callbacks: MainScreenCallbacks,
    val document: Document2
) : () -> Unit {
    override fun invoke() {
        callbacks.onDocumentSelected(document.id)
    }
}
