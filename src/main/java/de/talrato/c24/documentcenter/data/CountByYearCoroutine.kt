/*
 * Counts the stored documents for one year string by delegating to the repository's document DAO.
 */
package de.talrato.c24.documentcenter.data

internal class CountByYearCoroutine(private val repository: DocumentRepository2, private val year: String) {
    suspend fun run(): Int {
        return repository.documentDao.countByYear(year)
    }
}
