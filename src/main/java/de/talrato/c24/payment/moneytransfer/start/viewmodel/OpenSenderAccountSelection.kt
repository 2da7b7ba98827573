/*
 * Saves the receiver name and IBAN typed so far, logs an analytics click for the current transfer
 * type and opens the account selection bottom sheet for choosing the sender.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData

internal fun MoneyTransferStartViewModel.openSenderAccountSelection(name: CharSequence?, iban: CharSequence?) {
    // Null inputs become empty strings, so the stored receiver data never holds a null name or
    // IBAN.
    transferDetailsLiveData.setValueOnMainThread(
        ConsumableValue(MoneyTransferReceiverAccountData(accountName = name?.toString() ?: "", iban = iban?.toString() ?: ""))
    )

    // The event name depends on the transfer type; if no type is set, nothing is tracked, but
    // navigation still happens.
    transferTypeLiveData.value?.also {
        when (it) {
            TransferType.MoneyTransfer -> tracker.trackMatomoEvent("CreateCreditTransferIBAN", "click", "accountSelection")
            TransferType.ScheduledCreditTransfer -> tracker.trackMatomoEvent("createScheduledCreditTransferIBAN", "click", "accountSelection")
            TransferType.PlannedTransaction -> tracker.trackMatomoEvent("createStandingOrderIBAN", "click", "accountSelection")
        }
    }

    // The sheet is requested only after the typed details are stored, so they can be restored when
    // the user comes back.
    paymentNavigationDelegate.navigateToMoneyTransferAccountSelectionBottomSheet(
        MoneyTransferAccountSelectionType.Sender
    )
}
