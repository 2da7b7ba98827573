package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

/**
 * Rebuilds the account list items from the current rounding-up state.
 */
class LoadAccountsLambda(
    val viewModel: RoundingUpEditViewModel,
) : suspend (Any?) -> Unit {

    /**
     * The Unit input carries no data. Items are rebuilt from roundingUpState, so that state must
     * be updated before this runs.
     */
    override suspend fun invoke(p1: Any?) {
        val newItems = viewModel.dataManager.buildItems(viewModel.roundingUpState)
        viewModel.accountsState.value = newItems
    }
}
