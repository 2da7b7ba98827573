/*
 * Turns the shared transfer state into updates of the amount view model: a formatted subtitle and
 * an amount state action.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.navigation.invokeIfBothNotNull
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.UpdateAmountStateAction
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class TransferDataObserver(private val viewModel: PocketMoneyTransferAmountViewModel) : (Any?) -> Unit {
    override fun invoke(transferData: Any?) {
        // A null value or one of another type fails the cast and throws.
        transferData as PocketMoneyTransferData
        // The subtitle is set only for a positive amount, so an amount of 0 leaves the previous
        // subtitle in place.
        if (transferData.transferAmount > 0) {
            viewModel.subtitle.value = transferData.transferAmount.formatCurrency()
        }
        // transferData is already non-null here, so whether invokeIfBothNotNull runs the action
        // depends on transactionCounterpart.
        invokeIfBothNotNull(transferData, transferData.transactionCounterpart, UpdateAmountStateAction(viewModel, transferData))
    }
}
