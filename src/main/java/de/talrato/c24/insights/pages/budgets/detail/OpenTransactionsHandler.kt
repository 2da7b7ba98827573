/*
 * Opens the transaction list of one budget category, bounded by the dates of the selected history
 * chip. After tracking the click, it reads the chip's start and end dates and looks up the
 * main-category entry with the same id. It then navigates with a CategoryDetailArgumentData built
 * from that entry and the budget. If no chip is selected, either date is null, or no entry
 * matches, nothing happens beyond the tracking event.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.Category
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryDetailArgumentData
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryTransactionsEntryPoint

class OpenTransactionsHandler(private val fragment: BudgetDetailFragment) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            tracker.trackMatomoEvent("budgetsDetail", "click", "openBudgetsMoreTransactions")
            // The selected chip is read from the current state value at tap time. Both dates go
            // through parseDateLenient and are null when the chip or its date is missing.
            val dateFrom = budgetDetailState.value.selectedChip?.startDate?.let { parseDateLenient(it) }
            val dateTo = budgetDetailState.value.selectedChip?.endDate?.let { parseDateLenient(it) }
            if (dateFrom != null && dateTo != null) {
                // find returns the first entry whose categoryId equals the tapped id, so any later
                // duplicates are ignored.
                val mainCategoryEntity = viewModel.mainCategories.find {
                    it.categoryId == categoryId
                }
                if (mainCategoryEntity != null) {
                    // Parent and child Category are built identically, so the page opens on the
                    // main category itself. categoryId.toInt() throws NumberFormatException for a
                    // non-numeric id. cashFlowBalance is fixed at 0.0, and the time span is CUSTOM
                    // over the chip's dates. Account ids fall back to empty lists and the page
                    // title to the budget name, which may be null when no budget is loaded.
                    insightsNavigationDelegate.navigateToSubCategoryDetailsFragment(
                        CategoryDetailArgumentData(
                            parentCategory = Category(
                                categoryId = categoryId.toInt(),
                                id = categoryId.toInt(),
                                mainCategory = mainCategoryEntity.mainCategory.orEmpty(),
                                subCategory = mainCategoryEntity.subCategory
                            ),
                            category = Category(
                                categoryId = categoryId.toInt(),
                                id = categoryId.toInt(),
                                mainCategory = mainCategoryEntity.mainCategory.orEmpty(),
                                subCategory = mainCategoryEntity.subCategory
                            ),
                            cashFlowBalance = 0.0,
                            analysisFilter = AnalysisFilter(
                                timeSpan = TimeSpan(dateFrom, dateTo, TimeSpanType.CUSTOM),
                                internalAccountIds = viewModel.state.budget?.internalAccountIds ?: emptyList(),
                                externalAccountIds = viewModel.state.budget?.externalAccountIds ?: emptyList(),
                            ),
                            entryPoint = CategoryTransactionsEntryPoint.BudgetCategory,
                            pageTitle = viewModel.state.budget?.name
                        )
                    )
                }
            }
        }
    }
}
