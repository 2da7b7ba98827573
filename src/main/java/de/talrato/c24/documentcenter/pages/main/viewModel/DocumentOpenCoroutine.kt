package de.talrato.c24.documentcenter.pages.main.viewModel

internal suspend fun DocumentListViewModel.openDocument(documentId: String) {
    val document = this.getDocumentByIdUseCase(documentId = documentId) ?: return

    // Read before this id is added; otherwise the set is never empty here and the viewer never
    // opens.
    this.hasPendingDownloads = this.pendingFilterIds.isNotEmpty()
    this.pendingFilterIds.add(element = document.id)

    val file = this.downloadDocumentUseCase(
        id = document.id,
        mimeType = document.mimeType,
    )

    this.pendingFilterIds.remove(element = document.id)
    // The viewer is only opened when no other download was running at the start.
    if (!this.hasPendingDownloads) {
        file?.absolutePath?.let {
            this.navigationDelegate.navigateToPDFViewer(it, null, document.title, document.title)
        }
    }
}
