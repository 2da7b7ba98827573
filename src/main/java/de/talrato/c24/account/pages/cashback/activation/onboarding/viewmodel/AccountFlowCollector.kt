/*
 * Shows in the UI state the partners that belong to the user's current account plan.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

suspend fun AccountFlowCollector(viewModel: CashbackBenefitsViewModel, scope: CoroutineScope) {
    // The plan key is read only once, before collection starts, so a later change of plan does not
    // reach this collector.
    val planKey = viewModel.getCurrentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()?.planKey
    // launchIn returns at once and collection runs in scope until it is cancelled. Each emission
    // replaces partnerIcons, and a missing matching group sets it to null.
    viewModel.getCashbackPartnerIconsUseCase.getPartnerIcons()
        .onEach { partnerIcons ->
            viewModel.uiState.update { state ->
                state.copy(
                    partnerIcons = partnerIcons
                        .find { it.key == planKey }
                        ?.partners
                )
            }
        }.launchIn(scope)
}
