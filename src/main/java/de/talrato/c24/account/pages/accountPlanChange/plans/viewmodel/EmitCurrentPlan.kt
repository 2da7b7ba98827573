/*
 * Pushes the upcoming downgrade plan from the navigation arguments onto the shared event flow. It
 * then pushes the current account plan's key onto the message flow, or null if there is none.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.account.pages.accountPlanChange.plans.PlanSelectionFragmentArgs

internal class EmitCurrentPlan(
    private val viewModel: AccountPlanChangePlansViewModel2,
    private val planArgs: PlanSelectionFragmentArgs,
) {
    suspend operator fun invoke() {
        viewModel.accountPlanSharedData.eventFlow.emit(planArgs.upcomingDowngradePlan)
        viewModel.accountPlanSharedData.messageFlow.emit(
            viewModel.getCurrentAccountPlanUseCase.repository.getCurrentAccountPlan()?.planKey
        )
    }
}
