/*
 * Suspend handler that ignores its Unit input and only asks the view model to buildItems.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

internal class ReloadRulesCoroutine(
    private val viewModel: SavingsRuleOverviewViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        viewModel.buildItems()
    }
}
