/*
 * Turns a document refresh into a success flag, so callers need no exception handling of their
 * own.
 */
package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import kotlin.coroutines.cancellation.CancellationException

class RenameDocumentUseCase(
    private val documentsRepository: DocumentRepository
) {

    /** Reloads the filter set; false when the request failed. */
    suspend operator fun invoke(): Boolean =
        try {
            documentsRepository.refreshDocuments()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
