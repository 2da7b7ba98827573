package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import retrofit2.Response

/**
 * The repository is injected through the constructor; no other state is held.
 */
class DeleteDocumentUseCase(
    private val documentsRepository: DocumentRepository
) {
    val repository: DocumentRepository get() = documentsRepository

    /** Loads the documents of [year] into the database; null when no response came back. */
    suspend operator fun invoke(year: String): Response<*>? =
        documentsRepository.fetchDocuments(year) as? Response<*>
}
