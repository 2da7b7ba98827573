/*
 * Builds a comma-separated category label. It lists the main-category names for the ids in
 * categoryIds first, then the sub-category names for the ids in pending, each in list order.
 */
package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.talrato.c24.base.data.categories.TransactionCategoryService2

class TransactionCategoryLabelUseCase(
    private val transactionCategoryRepository: TransactionCategoryService2
) {

    suspend fun buildCategoryLabel(
        categoryIds: List<String>,
        pending: List<String>
    ): String {

        // Each id is parsed with toInt, so a non-numeric id throws. Unknown ids and null names are
        // skipped. Example: categoryIds ["3"] giving Food and pending ["7"] giving Bars builds
        // "Food, Bars, ", which becomes "Food, Bars". When nothing matches, the result is "".
        categoryIds.fold("") { str, cat ->
            transactionCategoryRepository.getCategoryById(cat.toInt())?.mainCategory?.let {
                "$str$it, "
            } ?: str
        }.let { builtString ->

            pending.fold(builtString) { buildStr, uuid ->
                transactionCategoryRepository.getCategoryById(uuid.toInt())?.subCategory?.let {
                    "$buildStr$it, "
                } ?: buildStr
            }.let { finalString ->
                // strip the trailing ", "
                return finalString.dropLast(2)
            }
        }
    }

    /** Builds the label, as [buildCategoryLabel] does. */
    suspend operator fun invoke(categoryIds: List<String>, pending: List<String>) =
        buildCategoryLabel(categoryIds, pending)
}
