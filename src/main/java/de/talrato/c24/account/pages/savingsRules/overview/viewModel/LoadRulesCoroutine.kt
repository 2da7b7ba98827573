/*
 * Wraps a non-forced reload as a suspend function; the coroutine scope argument is ignored, and
 * only reloadSavingsRules(false) runs.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import kotlinx.coroutines.CoroutineScope

internal class LoadRulesCoroutine(
    private val viewModel: SavingsRuleOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSavingsRules(false)
    }
}
