/*
 * Records a Matomo success event whose category and name depend on the transfer type. It then
 * leaves the confirmation flow by popping the back stack to the internal account detail screen,
 * passing a lambda that navigates back to the overview. A null transferData skips both tracking
 * and navigation.
 */
package de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

internal fun ConfirmationViewModel.trackSuccessAndNavigate(transferData: PocketMoneyTransferData?) {
    transferData?.let {
        when (it.transferType) {
            TransferType.MoneyTransfer -> {
                tracker.trackMatomoEvent(
                    category = "createPocketPayInSuccess",
                    action = "click",
                    name = "buttonCreatePocketPayInSuccess"
                )
            }
            TransferType.ScheduledCreditTransfer -> {
                tracker.trackMatomoEvent(
                    category = "createPocketPayInWithExecutionDateSuccess",
                    action = "click",
                    name = "buttonCreatePocketPayInWithExecutionDateSuccess"
                )
            }
            else -> {
                tracker.trackMatomoEvent(
                    category = "createPocketPayInStandingOrderSuccess",
                    action = "click",
                    name = "buttonCreatePocketPayInStandingOrderSuccess"
                )
            }
        }
        // Navigation runs after tracking, whatever the transfer type.
        navigationDelegate.popBackStackTo(R.id.internalAccountDetailFragment, false) {
            navigationDelegate.navigateBackToOverview(null)
        }
    }
}
