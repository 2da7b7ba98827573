/*
 * Maps the repository's per-year document flow into a typed list: elements that are not
 * DocumentEntity are dropped, and an emission that is not a list becomes an empty list.
 */
package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.data.DocumentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SortDocumentsUseCase(
    internal val documentsRepository: DocumentRepository
) {

    /** The stored documents of [year], newly emitted on every change. */
    operator fun invoke(year: String): Flow<List<DocumentEntity>> =
        documentsRepository.getDocuments(year).map { list ->
            (list as? List<*>)?.filterIsInstance<DocumentEntity>() ?: emptyList()
        }
}
