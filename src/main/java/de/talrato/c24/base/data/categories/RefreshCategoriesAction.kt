/*
 * Invoking it returns all categories read through the repository's category DAO.
 */
package de.talrato.c24.base.data.categories

class RefreshCategoriesAction(
    private val repository: TransactionCategoryRepository,
) {
    suspend operator fun invoke() = repository.transactionCategoryDao.getAllCategories()
}
