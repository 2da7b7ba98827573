/*
 * Loads a category through the repository's DAO, passing the string key unchanged as category ID.
 */
package de.talrato.c24.base.data.categories

internal class LoadCategoryByKeyAction(
    private val repository: TransactionCategoryRepository,
    private val key: String,
) {
    suspend operator fun invoke() = repository.transactionCategoryDao.getCategoryByCategoryId(key)
}
