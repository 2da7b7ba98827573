package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.data.DocumentListFilters

/**
 * The repository is injected through the constructor; no other state is held.
 */
class SearchDocumentsUseCase(
    private val documentsRepository: DocumentRepository
) {

    /** The filter set saved last, or null before the first load. */
    operator fun invoke(): DocumentListFilters? = documentsRepository.getFilters()
}
