/*
 * Validates an IBAN through the repository. When a result comes back, it is handed to the view
 * model together with the pending receiver data, the recipient argument and the IBAN itself. A
 * null result does nothing.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.IbanException
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData

internal class ValidateIbanContinuation(
    private val viewModel: MoneyTransferOverviewViewModel,
    private val iban: String
) {
    suspend fun invoke() {
        try {
            val validation = viewModel.ibanRepository.validate(iban)
            // The receiver data is taken only when validation produced a result, so a failed or
            // empty validation leaves it unconsumed.
            validation?.let {
                // mark the pending receiver data as consumed before reading it
                val receiverParams: MoneyTransferReceiverAccountData? =
                    viewModel.transferDetailsLiveData.value?.let { consumable ->
                        consumable.consumed = true
                        consumable.content
                    }
                // This is null when there are no overview arguments or no recipient.
                val personId = viewModel.overviewArguments?.recipient
                viewModel.updateIbanValidation(
                    validation,
                    receiverParams,
                    personId,
                    iban
                )
            }
        } catch (e: IbanException) {
            // An IbanException is only logged with its message, so the caller sees no failure.
            // Other exception types propagate.
            viewModel.logInfo(
                """MoneyTransferOverviewViewModel:
                    nextButtonClicked
                    IbanException occurred with message -> ${e.message}
                    """.trimIndent()
            )
        }
    }
}
