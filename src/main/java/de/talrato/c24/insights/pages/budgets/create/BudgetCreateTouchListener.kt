/*
 * Handles touches on two views of the create screen, chosen by index. Index 0 opens category
 * selection with the current budget data. Any other index opens the budget filter sheet on the
 * account option. Only ACTION_UP is consumed; other events return false, so the view keeps its
 * default handling.
 */
package de.talrato.c24.insights.pages.budgets.create

import android.view.MotionEvent
import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.base.data.analysis.AnalysisFilterOption
import de.talrato.c24.base.data.analysis.AnalysisFilterType

internal class BudgetCreateTouchListener(
    private val fragment: BudgetCreateFragment,
    private val index: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only 0 is treated specially; 1, 2 or a negative index all take the filter-sheet branch.
        when (index) {
            0 -> {
                return if (event.action == MotionEvent.ACTION_UP) {
                    fragment.viewModel.insightsNavigationDelegate.navigateToBudgetCategorySelection(fragment.viewModel.budgetData)
                    true
                } else false
            }
            else -> {
                return if (event.action == MotionEvent.ACTION_UP) {
                    val title = fragment.getString(R.string.budget_create_sheet_title)
                    val message = fragment.getString(R.string.budget_create_sheet_cta_text)
                    val analysisFilterType = AnalysisFilterType.Budgets
                    fragment.navigateToFilterSheet(
                        title = title,
                        subtitle = message,
                        includedAccountIds = fragment.viewModel.budgetData.internalAccountIds,
                        excludedAccountIds = fragment.viewModel.budgetData.externalAccountIds,
                        filterType = analysisFilterType,
                        filterOption = AnalysisFilterOption.Account,
                        onResult = FilterSelectionCallback(fragment)
                    )
                    true
                } else false
            }
        }
    }
}
