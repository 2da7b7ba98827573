package de.talrato.c24.insights.pages.budgets.create

/**
 * The account filter sheet's result: each result is passed on to the view model's validation
 * state, whose collector reloads the budget's accounts from the filter.
 */
internal class FilterSelectionCallback(
    private val fragment: BudgetCreateFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.viewModel.validationState.tryEmit(result == true)
    }
}
