/*
 * Invoking it returns the result of getAllCategoriesCopy from the repository's category DAO.
 */
package de.talrato.c24.base.data.categories

internal class ClearCacheAction(
    private val repository: TransactionCategoryRepository,
) {
    suspend operator fun invoke() = repository.transactionCategoryDao.getAllCategoriesCopy()
}
