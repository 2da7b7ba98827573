/*
 * Wires the edit screen's selection flow and the account stream into EditStateCombiner. combine
 * waits until both flows have emitted once, then reruns the combiner whenever either emits again.
 * launchIn starts this in the given scope and returns right away, so collect does not actually
 * suspend and the collection lasts as long as that scope.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.SurplusRuleEditDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ObserveStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: SurplusRuleEditDetailViewModel,
    private val args: SurplusRuleEditDetailFragmentArgs,
) {
    suspend fun collect() {
        val view = viewModel.surplusData

        // Keeps only Account elements from the mixed accounts-and-pockets list.
        val viewAccounts = viewModel.accountsProvider.observeAccountsAndPockets().map { it.filterIsInstance<Account>() }

        val combiner = EditStateCombiner(viewModel, args)

        // Each call to collect launches another independent collection that writes the same view
        // model state.
        combine(
            view,
            viewAccounts,
        ) { sourceAccountData: SurplusData, accounts: List<Account> ->
            combiner.combine(sourceAccountData, accounts)
        }
            .launchIn(scope)
    }
}
