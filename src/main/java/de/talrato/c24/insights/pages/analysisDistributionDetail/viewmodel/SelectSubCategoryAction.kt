/*
 * Coroutine block that tracks a subcategory tap and opens the subcategory details screen for the
 * given cash flow. The screen is filtered by the stored time span and by the distribution
 * categories and accounts. Both navigation paths build the same AnalysisFilter and differ only in
 * which category is passed as the subcategory.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryDetailArgumentData
import kotlinx.coroutines.CoroutineScope

class SelectSubCategoryAction(
    val viewModel: AnalysisDistributionDetailViewModel,
    val cashFlow: CashFlow,
    val subCategoryId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel) {
            trackMatomoEvent(tracker, "analysisBreakdown", "click", "selectSubCategory")

            // When no span is stored, the action returns without navigating, although the click
            // has already been tracked.
            val safeTimeSpan = selectedTimeSpan ?: return

            // A cash flow without subcash flows opens the details with its main category as both
            // the main and the subcategory, and the action returns.
            val categories = cashFlow.subCashFlows?.map { it.category }
                ?: return navigator.navigateToSubCategoryDetailsFragment(
                    categoryDetailArgumentData = CategoryDetailArgumentData(
                        cashFlow.category,
                        cashFlow.category,
                        cashFlow.amount,
                        AnalysisFilter(
                            timeSpan = safeTimeSpan,
                            selectedCategories = analysisFilterRepository.getSelectedCategories(AnalysisFilterType.Distribution),
                            selectedAccounts = analysisFilterRepository.getSelectedAccounts(AnalysisFilterType.Distribution),
                        ),
                    ),
                )

            // Only reached when subcash flows exist.
            navigator.navigateToSubCategoryDetailsFragment(
                categoryDetailArgumentData = CategoryDetailArgumentData(
                    mainCategory = cashFlow.category,
                    subCategory = categories.firstOrNull { it.id == subCategoryId } ?: cashFlow.category,
                    cashFlowType = cashFlow.amount,
                    analysisFilter = AnalysisFilter(
                        timeSpan = safeTimeSpan,
                        selectedCategories = analysisFilterRepository.getSelectedCategories(AnalysisFilterType.Distribution),
                        selectedAccounts = analysisFilterRepository.getSelectedAccounts(AnalysisFilterType.Distribution),
                    ),
                ),
            )
        }
    }
}
