/*
 * Applies the resolved savings-rule feature states to the view model and republishes the view
 * state. Each flag comes from isFeatureNotDeactivated on its state. When the amount is hidden,
 * data is null and isLinkedSavingsRule is forced true; otherwise data is the transaction details
 * and the flag follows showDetails.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureNotDeactivated
import de.talrato.c24.base.maintenance.enums.FeatureState

class UpdateFeatureStatesJob(private val viewModel: SingleTransactionViewModel) {

    suspend operator fun invoke(
        showDetails: Boolean,
        resolvedSurplus: FeatureState,
        resolvedRounding: FeatureState
    ) {
        viewModel.hasSavingsRuleSurplus = resolvedSurplus.isFeatureNotDeactivated()
        viewModel.hasSavingsRuleRounding = resolvedRounding.isFeatureNotDeactivated()
        val transactionDetail = viewModel.transactionDetails
        val isAmountVisible = viewModel.isAmountVisible
        viewModel.refreshViewState(
            data = if (isAmountVisible) transactionDetail else null,
            isLinkedSavingsRule = showDetails || !isAmountVisible
        )
    }
}
