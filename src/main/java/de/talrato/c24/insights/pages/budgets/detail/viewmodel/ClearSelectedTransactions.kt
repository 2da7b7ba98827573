/*
 * Lets categoryNames be emptied through a stateless BudgetDetailAction singleton that runs on
 * whichever view model it is given.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private fun BudgetDetailViewModel.clearSelectedTransactions() {
    categoryNames.value = emptyList()
}

/** Clears the selected categories, as [clearSelectedTransactions] does. */
object ClearSelectedTransactions : BudgetDetailAction {
    override suspend fun run(viewModel: BudgetDetailViewModel) = viewModel.clearSelectedTransactions()
}
