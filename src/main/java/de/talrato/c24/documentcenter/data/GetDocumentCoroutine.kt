/*
 * Looks up one stored document by id and returns the DAO's nullable result.
 */
package de.talrato.c24.documentcenter.data

internal class GetDocumentCoroutine(private val repository: DocumentRepository2, private val documentId: String) {
    suspend fun run(): DocumentEntity? {
        return repository.documentDao.getDocumentById(documentId)
    }
}
