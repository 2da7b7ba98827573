package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.investmentoffering.data.MoneyTransferFormData
import kotlinx.coroutines.flow.update

/**
 * Invoke operator handles the empty and filled state of daily limit response of the user
 *
 * @param viewModel PayInOverviewViewModel where the daily limit flow is being collected
 */
class DailyLimitCollector(
    private val viewModel: PayInOverviewViewModel,
) : suspend (BankAccount?, MoneyTransferFormData?) -> Unit {

    /**
     * Sets the view model amount from the daily limit, applies any draft to the state, then
     * validates.
     */
    override suspend operator fun invoke(
        account: BankAccount?,
        transferDraft: MoneyTransferFormData?,
    ) {
        // Falls back to 0.0 when there is no account, no limit, or a value that does not parse as
        // a number.
        viewModel.amount = account?.dailyPaymentOrderLimit?.availableAmount?.toDoubleOrNull() ?: 0.0

        transferDraft?.let {
            viewModel.uiState.update { uiState ->
                uiState.copy(
                    senderAccount = it.fromAccount,
                    receiverAccount = it.toAccountData,
                    amount = it.amount,
                )
            }
        }
        // Runs even without a draft, so the check then uses the state as it already was.
        viewModel.validateAmount()
    }
}
