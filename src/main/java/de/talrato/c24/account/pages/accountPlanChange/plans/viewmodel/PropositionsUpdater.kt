/*
 * Publishes freshly loaded selling propositions as pages, together with the promo date from the
 * navigation arguments. For a non-empty list, it also sends the page index to open.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.pages.accountPlanChange.plans.PlanSelectionFragmentArgs

internal class PropositionsUpdater(
    private val viewModel: AccountPlanChangePlansViewModel2,
    private val planArgs: PlanSelectionFragmentArgs,
    private val initialIndex: Int?,
) {
    suspend operator fun invoke(propositions: List<SellingPropositionsEntity>) {
        // isLoading becomes true exactly when the list is non-empty; an empty list still replaces
        // pendingPlan but sends no index.
        viewModel.isLoading.value = propositions.isNotEmpty()
        viewModel.pendingPlan.value = AccountPlanChangeSelectionPages(propositions, planArgs.promoDate)
        // With three propositions and neither index set, 2 is sent.
        if (propositions.isNotEmpty()) {
            // Prefer the selected page, then the initial one, else the last page
            viewModel.eventChannel.send(
                viewModel.selectedPlanId ?: initialIndex ?: propositions.lastIndex
            )
        }
    }
}
