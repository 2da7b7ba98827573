/*
 * Re-sends the selected plan index on the event channel, and nothing when none is selected.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

internal class EmitSelectedIndex(
    private val viewModel: AccountPlanChangePlansViewModel2,
) {
    suspend operator fun invoke() {
        viewModel.selectedPlanId?.let { viewModel.eventChannel.send(it) }
    }
}
