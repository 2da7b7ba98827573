/*
 * Starts the account pipeline for the edit screen. Savings rules and the account stream, reduced
 * to Account instances, are combined and grouped, then passed through RoundingUpTargetFlow. Each
 * resulting emission runs LoadAccountsLambda, which rebuilds the view model's list items.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.combine
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.GroupRoundingUpAccounts

class CollectAccountsLambda(
    val useCase: RoundingUpAccountsUseCase,
    val viewModel: RoundingUpEditViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val savingRules = useCase.savingsRuleRepository.getSavingsRulesFlow()
        // filterIsInstance drops every element that is not an Account before grouping.
        val accounts = useCase.getAllAccountsUseCase.observeAccountsAndPockets().map { it.filterIsInstance<Account>() }

        // Combines saving rules and accounts into the grouped accounts
        val upstream = combine(savingRules, accounts, GroupRoundingUpAccounts())
        val targetFlow = RoundingUpTargetFlow(upstream, viewModel)

        // This is handed viewModelScope rather than the scope parameter, which this method never
        // uses.
        CoroutineUtils.launchIn(targetFlow.onEach(LoadAccountsLambda(viewModel)), viewModel.viewModelScope)
    }
}
