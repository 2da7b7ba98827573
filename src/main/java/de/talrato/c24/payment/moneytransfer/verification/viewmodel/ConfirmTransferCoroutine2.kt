/*
 * Confirms a transfer with the PIN the user entered, then clears the loading flag. Money transfers
 * go through requestMoneyTransferConfirmUseCase, and every other transfer type goes through
 * plannedTransactionsRepository. A non-null response on either path is passed to
 * handleTransferResponse.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

internal suspend fun confirmTransferCoroutine2(
    appR: MoneyTransferVerificationViewModel,
    pin: CharSequence,
    moneyTransferData: MoneyTransferData?
) {
    appR.logInfo("MoneyTransferVerificationViewModel -user entered pin")
    appR.trackTransferSuccess()

    val transferType = appR.transferTypeLiveData.value
    // A null transfer type also takes the planned transaction path.
    if (transferType != TransferType.MoneyTransfer) {
        val response = appR.plannedTransactionsRepository.confirmPlannedTransaction(pin.toString(), appR.verificationId)
        // A null response skips handling, but the loading state is still reset before returning.
        response
            ?.let {
                appR.handleTransferResponse(plannedTransaction = it)
            }
        appR.loading.value = false
        return
    } else {
        // The sender's pocket is passed only when transfer data and its sender account exist;
        // otherwise null is sent.
        appR.requestMoneyTransferConfirmUseCase.execute(
            pin.toString(),
            appR.verificationId,
            null,
            null,
            AuthenticationMethod.Pin,
            moneyTransferData?.senderAccountData?.pocket
        )
            ?.let { moneyTransferResponse ->
                val isInstantAndNotOwnBank =
                    moneyTransferData != null && moneyTransferData.instantPaymentData?.isChecked == true &&
                            moneyTransferData.receiverAccountData?.bankName != "Northwind Finance"
                // The instant flag above is true only when data exists, instant payment is checked
                // and the receiver's bank name differs from the fixed name; this flag is true
                // whenever the response carries a detail.
                val isInstantAndBulk = moneyTransferResponse.detail != null
                appR.handleTransferResponse(
                    moneyTransferResponse = moneyTransferResponse,
                    isBulkAndNotInstant = isInstantAndBulk,
                    isInstantAndNotOwnBank = isInstantAndNotOwnBank
                )
            }
    }

    // Reached even when the use case returns null, so loading is cleared on this path too.
    appR.loading.value = false
}
