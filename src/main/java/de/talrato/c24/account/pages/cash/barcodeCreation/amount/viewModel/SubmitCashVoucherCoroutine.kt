/*
 * Submits the entered amount to create a cash voucher and reports the outcome through the view
 * model's live data. submitCashVoucher first tracks the click by cash type and rejects a zero
 * amount. It then raises a progress flag around the repository call and routes on the result to
 * the success, failure or finish path. SubmitCashVoucherCoroutine carries the amount into a
 * launched block.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.lifecycle.ConsumableValue

internal suspend fun CashAmountViewModel.submitCashVoucher(amount: Double) {
    // If the data or its account is missing, the function returns before tracking, so no event is
    // tracked and nothing is posted.
    val data = barcodeCreationData ?: return
    val account = data.account ?: return
    when (data.cashType) {
        CashType.PayIn -> tracker.trackMatomoEvent(
            "depositCashAmount",
            "click",
            "inputAmount"
        )
        CashType.PayOut -> tracker.trackMatomoEvent(
            "withdrawCashAmount",
            "click",
            "inputAmount"
        )
    }

    // Tracking has already run, so even a rejected zero is counted as a click; only exactly 0.0 is
    // rejected here.
    if (amount == 0.0) {
        errorLiveData.postValue(getApp().getString(R.string.barcode_creation_amount_error_empty))
        return
    }

    // This is set true here and cleared in finally, so the flag drops even when createCashVoucher
    // throws; the exception itself still propagates.
    dialogEventLiveData.postValue(true)

    try {
        // The amount is sent as Double.toString, so 10.0 becomes "10.0" and 12.5 becomes "12.5";
        // the same string is passed to the success handler.
        val cashVoucherViewModel = cashRepository.createCashVoucher(
            account.accountNumber,
            amount.toString(),
            data.cashType
        )
        val cashVoucherResult = cashVoucherViewModel?.result
        // A null result, from either a null response or a null field, takes the else branch, which
        // logs the request and posts a finish event.
        when (cashVoucherResult) {
            true -> {
                errorLiveData.postValue(null)
                CashAmountViewModel.handleResponseSuccessful(this, cashVoucherViewModel, amount.toString())
            }
            false -> CashAmountViewModel.handleResponseFailed(this, cashVoucherViewModel, data.cashType)
            else -> {
                logInfo("CashAmountViewModel, request with amount $amount and cashtype ${data.cashType} failed")
                finishEventLiveData.postValue(ConsumableValue(Unit))
            }
        }
    } finally {
        dialogEventLiveData.postValue(false)
    }
}

/**
 * Runs [submitCashVoucher] as the block of a launched job.
 */
internal class SubmitCashVoucherCoroutine(
    private val viewModel: CashAmountViewModel,
    private val amount: Double,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitCashVoucher(amount)
    }
}
