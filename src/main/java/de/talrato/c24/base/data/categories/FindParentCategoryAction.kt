/*
 * Finds the category by ID and returns the main-category name of its parent, or of the category
 * itself when parentId is null. The result is empty if no name is found.
 */
package de.talrato.c24.base.data.categories

internal class FindParentCategoryAction(
    private val repository: TransactionCategoryRepository,
    private val categoryId: String,
) {
    suspend operator fun invoke(): String {
        // Throws NoSuchElementException when no loaded category matches.
        val category = repository.getCategories().first { it.categoryId == categoryId }
        val parentCategoryId = category.parentId ?: categoryId
        return repository.getCategoryName(parentCategoryId)?.mainCategory.orEmpty()
    }
}
