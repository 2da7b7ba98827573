/*
 * Invoking it returns the root categories read through the repository's category DAO.
 */
package de.talrato.c24.base.data.categories

internal class FetchAllCategoriesAction(
    private val repository: TransactionCategoryRepository,
) {
    suspend operator fun invoke() = repository.transactionCategoryDao.getRootCategories()
}
