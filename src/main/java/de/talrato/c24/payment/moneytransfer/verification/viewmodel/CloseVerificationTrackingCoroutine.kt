/*
 * Sends one tracking event when the user closes the verification screen. The event is chosen by
 * the pair of transfer type and secret type read from the view model. Each of the three transfer
 * types paired with PIN or TSP maps to its own first and third argument, all with "click" as the
 * second.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.enums.TransferType

internal suspend fun closeVerificationTrackingCoroutine(appRepository: MoneyTransferVerificationViewModel) {
    val transferType = appRepository.transferTypeLiveData.value
    val secretType = appRepository.secretType

    // The when has no else branch, so a null transfer type from the LiveData, or any other secret
    // type, sends no event. Example: a PlannedTransaction confirmed by TSP sends
    // createStandingOrderTSP with closeStandingOrderTSP.
    when {
        transferType == TransferType.MoneyTransfer && secretType == SecretType.PIN -> {
            appRepository.tracker.trackMatomoEvent("CreateCreditTransferPIN", "click", "closeCreditTransferPIN")
        }
        transferType == TransferType.MoneyTransfer && secretType == SecretType.TSP -> {
            appRepository.tracker.trackMatomoEvent("CreateCreditTransferTSP", "click", "closeCreditTransferTSP")
        }
        transferType == TransferType.PlannedTransaction && secretType == SecretType.PIN -> {
            appRepository.tracker.trackMatomoEvent(
                "createStandingOrderPIN", "click", "closeStandingOrderPIN"
            )
        }
        transferType == TransferType.PlannedTransaction && secretType == SecretType.TSP -> {
            appRepository.tracker.trackMatomoEvent(
                "createStandingOrderTSP", "click", "closeStandingOrderTSP"
            )
        }
        transferType == TransferType.ScheduledCreditTransfer && secretType == SecretType.PIN -> {
            appRepository.tracker.trackMatomoEvent(
                "createScheduledCreditTransferPIN",
                "click",
                "closeScheduledCreditTransferPIN"
            )
        }

        transferType == TransferType.ScheduledCreditTransfer && secretType == SecretType.TSP -> {
            appRepository.tracker.trackMatomoEvent(
                "createScheduledCreditTransferTSP",
                "click",
                "closeScheduledCreditTransferTSP"
            )
        }
    }
}
