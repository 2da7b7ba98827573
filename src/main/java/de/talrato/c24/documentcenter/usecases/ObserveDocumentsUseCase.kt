package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository

/**
 * The repository is injected through the constructor; no other state is held.
 */
class ObserveDocumentsUseCase(
    private val documentsRepository: DocumentRepository
) {

    /** How many documents are stored, over all years. */
    suspend operator fun invoke(): Int = documentsRepository.countDocuments()
}
