/*
 * Invokable wrapper that asks the view model to reload savings rules with the argument false.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

internal class ReloadSavingsRulesLambda(private val viewModel: SavingsRuleOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.reloadSavingsRules(false)
    }
}
