/*
 * Handles confirming a transfer: it sends a tracking event for the current transfer type,
 * validates the amount, then either reuses the last successful submission or creates the transfer.
 * Standing and scheduled orders go to createPlannedTransaction, while a plain transfer is
 * submitted through the repository, and its response fills the view model's secretType, transferId
 * and lastSubmittedTransferData used for the verification navigation. sendLabelLiveData marks the
 * sending state around this work.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

public class OnConfirmMoneyTransferAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel,
    private val details: MoneyTransferData
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModelCopy: MoneyTransferOverviewViewModel, details: MoneyTransferData, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModelCopy, details)


    public suspend operator fun invoke() {
        // Both tracking strings come from the view model's live transfer type, not from
        // details.transferType, which the creation branch below uses.
        val trackingLabel = when (viewModelCopy.transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> "buttonSetupCreditTransfer"
            TransferType.PlannedTransaction -> "buttonSetupStandingOrder"
            TransferType.ScheduledCreditTransfer -> "buttonSetupScheduledCreditTransfer"
            null -> null
        }

        val eventCategory = when (viewModelCopy.transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> "CreateCreditTransferSummary"
            TransferType.PlannedTransaction -> "createStandingOrderSummary"
            TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferSummary"
            null -> null
        }

        // The event is sent only when a transfer type is set; with a null type both values are
        // null and nothing is tracked. E.g. PlannedTransaction passes createStandingOrderSummary,
        // "click" and buttonSetupStandingOrder in that order.
        trackingLabel?.let {
            eventCategory?.let { it1 ->
                trackMatomoEvent(
                    viewModelCopy.tracker,
                    it1,
                    "click",
                    it
                )
            }
        }

        // Tracking happens before validation, so a click is recorded even when validateAmount
        // rejects the data and the method returns without touching sendLabelLiveData.
        val createTransferIsValid = viewModelCopy.validateAmount(details)
        if (!createTransferIsValid) {
            return
        }

        // Set with value rather than postValue, so this call needs the main thread, as LiveData
        // requires for setValue.
        viewModelCopy.sendLabelLiveData.value = true

        // Compared with == against the copy stored after the last successful submit, so an
        // unchanged transfer skips a second submit and goes straight to verification with the
        // stored secretType and transferId.
        if (viewModelCopy.lastSubmittedTransferData == details) {
            viewModelCopy.paymentNavigationDelegate.navigateToMoneyTransferVerification(
                viewModelCopy.secretType,
                viewModelCopy.transferId
            )
        } else {
            // Branches on details.transferType; a null type creates nothing and falls through to
            // clearing the flag at the end.
            when (details.transferType) {
                TransferType.PlannedTransaction -> {
                    viewModelCopy.createPlannedTransaction(details, isSingle = false)
                }

                TransferType.ScheduledCreditTransfer -> {
                    viewModelCopy.createPlannedTransaction(details, isSingle = true)
                }

                TransferType.MoneyTransfer -> {
                    val receiverAccountData = details.receiverAccountData
                    val accountName = receiverAccountData?.accountName
                    // Spaces are removed, e.g. "DE12 3456" becomes "DE123456"; the same stripped
                    // value goes into the request and the saved template.
                    val iban = receiverAccountData?.iban?.replace(" ", "")
                    val bic = details.receiverAccountData?.bic
                    val accountNumber = details.senderAccountData?.accountNumber

                    // The request is only sent when all account data is present
                    if (accountName != null && iban != null && bic != null && accountNumber != null) {
                        viewModelCopy.sendLabelLiveData.postValue(true)

                        val moneyTransferRequest = MoneyTransferRequest(
                            recipient = accountName,
                            iban = iban,
                            bic = bic,
                            subject = details.note,
                            amount = details.amount.toString(),
                            accountNumber = accountNumber,
                            giniUuid = details.giniUuid,
                            instant = details.instantPaymentData?.isChecked
                        )

                        val response =
                            viewModelCopy.moneyTransferRepository.submitTransfer(moneyTransferRequest)

                        // A null response skips all handling below, leaving only the final
                        // postValue(false) to run.
                        if (response != null) {
                            // secretType and transferId are stored even when the response reports
                            // errors; a missing secretType falls back to PIN.
                            viewModelCopy.secretType = response.secretType ?: SecretType.PIN
                            viewModelCopy.transferId = response.accountTransactionUuid

                            // A response counts as failed when it carries any errors or result is
                            // false; the dialog then gets those errors and the entered data.
                            if (response.errors != null || !response.result) {
                                viewModelCopy.sendLabelLiveData.postValue(false)
                                viewModelCopy.showErrorDialog(
                                    errors = response.errors,
                                    moneyTransferData = details
                                )
                            } else {
                                viewModelCopy.saveTransactionTemplate(
                                    receiverName = accountName,
                                    receiverIban = iban,
                                    amount = details.amount.toString(),
                                    details.note
                                )
                                viewModelCopy.sendLabelLiveData.postValue(false)
                                // Stored as a copy so the check at the top can recognise a
                                // resubmission of the same data and skip the repository call.
                                viewModelCopy.lastSubmittedTransferData = details.copy()
                                viewModelCopy.paymentNavigationDelegate.navigateToMoneyTransferVerification(
                                    viewModelCopy.secretType,
                                    viewModelCopy.transferId
                                )
                            }
                        }
                    }
                }

                null -> Unit
            }
        }
        // Reached on every path except the early validation return, including the reuse and
        // planned-transaction branches, so the sending flag ends false.
        viewModelCopy.sendLabelLiveData.postValue(false)
    }
}
