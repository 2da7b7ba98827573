/*
 * Confirms the entered amount. After tracking the click, it rejects an amount of exactly zero with
 * an error message. Otherwise it clears the error, stores the amount in the shared transfer data
 * and then navigates according to the button state.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class ConfirmAmountCoroutine(
    private val viewModel: PocketMoneyTransferAmountViewModel,
    private val amount: Double,
    private val transferData: PocketMoneyTransferData?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "createPocketPayInAmount",
            "click",
            "buttonCreatePocketPayInAmount",
        )
        // The comparison is exact: 0.0 posts the error and returns without touching transferData
        // or navigating, while 12.5 or any other non-zero value clears the error and continues.
        if (amount == 0.0) {
            viewModel.amountError.postValue(viewModel.app.getString(R.string.money_transfer_amount_error_zero))
            return
        } else {
            viewModel.amountError.postValue(null)
        }
        // When transferData is null, nothing is stored, but navigation below still happens.
        transferData?.transferAmount = amount

        // A null or false button state both lead to the overview; only true pops back to the
        // previous screen.
        if (viewModel.buttonEnabledLive.value == true) {
            viewModel.navigationDelegate.popBackStackTo()
        } else {
            viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferOverview()
        }
    }
}
