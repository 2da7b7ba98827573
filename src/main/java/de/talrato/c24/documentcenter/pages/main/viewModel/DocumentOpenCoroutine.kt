package de.talrato.c24.documentcenter.pages.main.viewModel

/**
 * Downloads the document and opens it in the PDF viewer. A second tap while another download
 * runs only downloads; the viewer opens for the first one.
 */
internal suspend fun DocumentListViewModel.openDocument(documentId: String) {
    val document = this.getDocumentByIdUseCase(documentId) ?: return

    // Read before this id is added; otherwise the set is never empty here and the viewer never
    // opens.
    val hasPendingDownloads = this.pendingFilterIds.isNotEmpty()
    this.pendingFilterIds.add(document.id)

    val file = this.downloadDocumentUseCase.storeDocument(document.id, document.updatedAt)

    this.pendingFilterIds.remove(document.id)
    // The viewer is only opened when no other download was running at the start.
    if (!hasPendingDownloads) {
        file?.absolutePath?.let {
            this.navigationDelegate.navigateToPDFViewer(it, null, document.title, document.title)
        }
    }
}
