/*
 * Carries out a payout after a PIN check, with the same steps as the biometric path except that
 * only the loading flag is toggled. It loads the payout data and requires the amount, the
 * destination account number and the source investment identifier. It then sends a PIN payout
 * request carrying the verification token and hands the response to handleConfirmResponse. Missing
 * data is logged as an error, and loading is switched off.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.investmentoffering.data.PayOutMoneyTransferPinRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.awaitFirstValue
import kotlinx.coroutines.flow.update

internal class PinVerificationCoroutine(
    private val viewModel: PinVerificationViewModel,
    private val verificationToken: String,
) {

    suspend fun run() {
        // Loading is set before the data is awaited so progress shows during the wait, and each
        // early return below resets it.
        viewModel.state.update { it.copy(isLoading = true) }
        val payOutData = viewModel.getPayOutFlowUseCase.repository.getDebitAccountState().awaitFirstValue()

        if (payOutData == null) {
            viewModel.logToCrashReporting(
                "pin verification process stalled on [PayOutPinVerificationViewModel] for payout data null ",
                CrashReportLevel.ERROR,
            )
            viewModel.state.update { it.copy(isLoading = false) }
            return
        }

        val destinationIbanCode = payOutData.toAccountData?.accountNumber
        val sourceAccountId = payOutData.fromAccount?.investmentIdentifier
        val amount = payOutData.amount

        if (amount == null || destinationIbanCode == null || sourceAccountId == null) {
            viewModel.logToCrashReporting(
                "pin verification process stalled on [PayOutPinVerificationViewModel] for any of required data null ",
                CrashReportLevel.ERROR,
            )
            viewModel.state.update { it.copy(isLoading = false) }
            return
        }

        val payOutResponse = viewModel.payOutMoneyTransferPinRequestUseCase.investmentMoneyTransferRepository.payOutWithPin(
            PayOutMoneyTransferPinRequest(
                amount,
                destinationIbanCode,
                sourceAccountId,
                verificationToken,
            ),
        )

        // false tells handleConfirmResponse that the confirmation came through the PIN path.
        viewModel.handleConfirmResponse(false, payOutResponse)
    }
}
