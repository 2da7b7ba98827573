/*
 * Counts all stored documents by delegating to the repository's document DAO.
 */
package de.talrato.c24.documentcenter.data

internal class CountDocumentsCoroutine(private val repository: DocumentRepository2) {
    suspend fun run(): Int {
        return repository.documentDao.countAll()
    }
}
