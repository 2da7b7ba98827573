package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository

/**
 * The repository is injected through the constructor; no other state is held.
 */
class DeleteDocumentUseCase(
    private val documentsRepository: DocumentRepository
) {
    val repository: DocumentRepository get() = documentsRepository


}
