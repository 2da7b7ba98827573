/*
 * Loads a category through the DAO, passing the numeric id as its decimal string (42 becomes
 * "42").
 */
package de.talrato.c24.base.data.categories

internal class LoadCategoryByIdAction(
    private val repository: TransactionCategoryRepository,
    private val id: Int,
) {
    suspend operator fun invoke() = repository.transactionCategoryDao.getCategoryByCategoryId(id.toString())
}
