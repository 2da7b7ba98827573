package de.talrato.c24.documentcenter.data

import retrofit2.Response

/**
 * Loads the document list of one year (the start counter names the year) into the database.
 */
internal class FetchDocumentListCoroutine(
    private val repository: DocumentRepository2,
    private val startCounter: String,
) {
    suspend operator fun invoke(): Response<List<DocumentDto>> =
        SyncDocumentsCoroutine(repository, startCounter)()
}

/**
 * Removes the cached PDF files of one document; the database row stays.
 */
internal class DeleteDocumentCoroutine(
    private val repository: DocumentRepository2,
    private val documentId: String,
) {
    suspend operator fun invoke() {
        CachedDocumentFileFinder(repository, documentId)().forEach { it.delete() }
    }
}

/**
 * Empties the documents cache folder.
 */
internal class ClearCacheCoroutine(private val repository: DocumentRepository2) {
    suspend operator fun invoke() {
        DocumentRepository2.getDocumentsDir(repository).listFiles()?.forEach { it.deleteRecursively() }
    }
}

/**
 * Reloads the filter set, which lists the years and types the document list offers.
 */
internal class RefreshDocumentsCoroutine(private val repository: DocumentRepository2) {
    suspend operator fun invoke() {
        FetchFiltersCoroutine(repository).run()
    }
}
