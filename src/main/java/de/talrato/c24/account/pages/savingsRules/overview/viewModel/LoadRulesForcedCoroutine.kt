/*
 * Suspend function that ignores its scope and calls reloadSavingsRules(true), unlike the sibling
 * loader that passes false.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import kotlinx.coroutines.CoroutineScope

internal class LoadRulesForcedCoroutine(
    private val viewModel: SavingsRuleOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSavingsRules(true)
    }
}
