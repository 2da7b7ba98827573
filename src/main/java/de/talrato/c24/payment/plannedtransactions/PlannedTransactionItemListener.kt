/*
 * Handles callbacks from planned-transaction list items by forwarding them to the owning
 * fragment's view model. A generic action rechecks whether the feature is enabled, just as the add
 * button does. Choosing an item first logs a tracking event and then navigates to that item's
 * details.
 */
package de.talrato.c24.payment.plannedtransactions

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionHandler

class PlannedTransactionItemListener(
    private val fragment: ProfilePlannedTransactionsFragment
) : PlannedTransactionHandler {

    override fun onAction() {
        fragment.viewModel.checkFeatureEnabled()
    }

    override fun onValueChanged(transactionId: String, isScheduledTransfer: Boolean) = with(fragment) {
        viewModel.tracker.trackEvent(
            "accountScheduledTransaction",
            "click",
            if (isScheduledTransfer) "buttonViewScheduledCreditTransfer" else "buttonViewStandingOrder"
        )
        // Navigation runs after tracking, and the same flag is passed on to the details screen.
        viewModel.navigator.navigateToPlannedTransactionDetails(transactionId, isScheduledTransfer)
    }
}
