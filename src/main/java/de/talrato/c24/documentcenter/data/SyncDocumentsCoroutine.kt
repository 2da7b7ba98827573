/*
 * Fetches one year's document list from the server and mirrors it into the local DAO. A failed
 * response is returned before any DAO access. Otherwise, stored entries of that year missing from
 * the response are written back through upsertAll, and then every returned entity is inserted.
 */
package de.talrato.c24.documentcenter.data

import retrofit2.Response

internal class SyncDocumentsCoroutine(private val repository: DocumentRepository2, private val year: String) {
    suspend operator fun invoke(): Response<List<DocumentDto>> {
        val response = repository.documentService.getDocumentList(repository.tokenHolder.getToken(), year)
        if (!response.isSuccessful) return response

        // A successful response with a null body is treated as an empty list.
        val documentEntities = response.body()
            ?.map { dto -> dto.toDocument() }
            ?: emptyList()

        // Stored documents of this year that the server no longer returns
        val markDeletion = mutableListOf<DocumentEntity>()
        // Each stored entry scans the whole response by id, so the cost grows with both list
        // sizes.
        repository.documentDao.getDocumentsByYear(year).forEach {
            if (documentEntities.none { old -> old.id == it.id }) {
                markDeletion.add(it)
            }
        }

        if (markDeletion.isNotEmpty()) {
            repository.documentDao.upsertAll(markDeletion)
        }
        repository.documentDao.insertAll(documentEntities)

        return response
    }
}
