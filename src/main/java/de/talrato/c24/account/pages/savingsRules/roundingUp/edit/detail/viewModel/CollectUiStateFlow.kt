/*
 * Subscribes to the view model's uiState flow in the given scope and runs LoadRuleDetails on each
 * emitted state until that scope is cancelled.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CollectUiStateFlow(
    private val viewModel: RoundingUpRuleEditDetailViewModel,
    private val screenState: RoundingUpRuleEditDetailFragmentArgs
) {
    operator fun invoke(scope: CoroutineScope) {
        // One LoadRuleDetails instance is built here and reused for every emission.
        viewModel.uiState.onEach(LoadRuleDetails(viewModel, screenState)::invoke)
            .launchIn(scope)
    }
}
