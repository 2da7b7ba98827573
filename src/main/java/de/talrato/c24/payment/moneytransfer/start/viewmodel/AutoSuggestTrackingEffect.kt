/*
 * Sends one analytics click event when the user picks an auto-suggest entry. The category and
 * event name are chosen from the kind of suggestion and, for recipient suggestions, also from the
 * view model's current transfer type.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum

internal fun AutoSuggestTrackingEffect(
    suggestion: AutoSuggestData,
    viewModel: MoneyTransferStartViewModel,
) {
    when (suggestion.autoSuggestEnum) {
        AutoSuggestEnum.RECIPIENTS ->
            when (viewModel.transferType.value) {
                TransferType.MoneyTransfer ->
                    viewModel.tracker.trackMatomoEvent(
                        "CreateCreditTransferIBAN",
                        "click",
                        "creditTransferAutoSuggestSelectName",
                    )

                TransferType.PlannedTransaction ->
                    viewModel.tracker.trackMatomoEvent(
                        "createStandingOrderIBAN",
                        "click",
                        "standingOrderAutoSuggestSelectName",
                    )

                TransferType.ScheduledCreditTransfer ->
                    viewModel.tracker.trackMatomoEvent(
                        "createScheduledCreditTransferIBAN",
                        "click",
                        "scheduledCreditTransferAutoSuggestSelectName",
                    )

                else -> {}
            }

        // Template picks log the same event whatever the transfer type is.
        AutoSuggestEnum.TEMPLATES ->
            viewModel.tracker.trackMatomoEvent(
                "transferTemplate",
                "click",
                "selectTemplate",
            )
    }
}
