/*
 * Copies a stored budget's name, limit, icon code and resolved category names into the view
 * model's flows and state. The limit is emitted only when one is set. Every path ends with
 * updateChangedState, and only in editing mode are the form first marked changed and the toolbar
 * given the edit title.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser
import kotlinx.coroutines.CoroutineScope

class LoadBudgetStateCollector(
    private val viewModel: BudgetCreateViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.nameFlow.emit(viewModel.budgetData.name)
        viewModel.budgetData.limit?.let {
            // Dots are replaced by commas before parsing, so a stored limit such as "12.50"
            // reaches the parser as "12,50".
            val decimalAmount = MoneyAmountParser.parseAmount(it.replace(".", ","), false).toDouble()
            viewModel.amountFlow.emit(decimalAmount)
        }
        viewModel.iconCodeState.value = viewModel.budgetData.iconCode
        with(viewModel.budgetData) {
            val categoryNames = viewModel.getCategoryNamesUseCase.invoke(mainCategoryIds, subCategoryIds)
            viewModel.categoryNamesFlow.emit(categoryNames)
        }

        // Outside editing mode the changed flag and title are left alone.
        if (!viewModel.isEditing) {
            viewModel.updateChangedState()
            return
        }

        viewModel.changedState.emit(true)
        viewModel.titleState.emit(viewModel.textProvider.getString(R.string.budget_edit_toolbar_title))
        viewModel.updateChangedState()

    }
}
