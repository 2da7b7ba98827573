/*
 * Fetches the categories from TransactionCategoryService2 and returns them sorted with
 * CategoryComparator.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.categories.TransactionCategoryService2

class GetTransactionCategoriesUseCase(
    private val transactionCategoryRepository: TransactionCategoryService2
) {
    suspend fun getSortedCategories() = transactionCategoryRepository.getCategories().sortedWith(CategoryComparator())
}
