/*
 * Recomputes analysis for a transaction's selected category. It also recomputes for the category
 * returned by the category service when that differs from the current one. It then always reloads
 * the analysis for the booking date.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository

class TransactionCategorizer(
    private val subCategoryDetailsRepository: AnalysisDataSource,
    private val analysisRepository: AnalysisFilterRepository,
    private val transactionCategoryRepository: TransactionCategoryService2
) {
    suspend fun categorize(
        transactionDetail: TransactionDetailEntity,
        currentCategoryId: String
    ) {
        val selectedCategoryId = transactionDetail.categoryId
        selectedCategoryId?.let { modifiedCatId ->
            val modifiedCategoryId = modifiedCatId.toIntOrNull()
            // A non-numeric id skips this computation but is still passed to updateCategoryIcon.
            modifiedCategoryId?.let {
                subCategoryDetailsRepository.computeAnalysis(it)
            }

            // Categorize Transaction
            val transactionCategory = transactionCategoryRepository.updateCategoryIcon(modifiedCatId)
            // Trigger Analysis
            if (transactionCategory?.categoryId?.toIntOrNull() !=
                currentCategoryId.toIntOrNull()
            ) {
                // Reached when the returned id, parsed as Int, differs from currentCategoryId, so
                // "07" and "7" count as equal. A null returned id can also reach here but computes
                // nothing.
                val categoryId = transactionCategory?.categoryId?.toIntOrNull()
                categoryId?.let { catId ->
                    subCategoryDetailsRepository.computeAnalysis(catId)
                }
            }
        }
        analysisRepository.loadAnalysisForDate(transactionDetail.bookingDate)
    }
}
