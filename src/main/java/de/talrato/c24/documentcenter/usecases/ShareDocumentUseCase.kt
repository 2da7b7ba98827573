package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.data.DocumentListFilters
import kotlinx.coroutines.flow.Flow

/**
 * The repository is injected through the constructor; no other state is held.
 */
class ShareDocumentUseCase(
    private val documentsRepository: DocumentRepository
) {

    /** The stored filter set, emitted again whenever it is saved. */
    operator fun invoke(): Flow<DocumentListFilters?> = documentsRepository.downloadManager
}
