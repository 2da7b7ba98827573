package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository

/**
 * The repository is injected through the constructor; no other state is held.
 */
class SortDocumentsUseCase(
    internal val documentsRepository: DocumentRepository
) {

}
