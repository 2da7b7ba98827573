/*
 * Exposes a single repository lookup as a callable object, so a caller reads one stored document
 * by id with useCase(id).
 */
package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.data.DocumentEntity

class ArchiveDocumentUseCase(
    private val documentsRepository: DocumentRepository
) {

    /** The stored document with [documentId], or null. */
    suspend operator fun invoke(documentId: String): DocumentEntity? = documentsRepository.getDocument(documentId)
}
