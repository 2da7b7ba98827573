/*
 * Carries out a payout after a successful biometric check. It marks the state as loading with the
 * biometric animation on and loads the payout data. It checks that the amount, the target account
 * number and the source investment identifier are all present, then sends a biometric payout
 * request carrying the verification token. The response goes to handleConfirmResponse, and every
 * early exit logs an error to crash reporting and turns both loading and animation off.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.investmentoffering.data.PayOutMoneyTransferBiometricRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.awaitFirstValue
import kotlinx.coroutines.flow.update

internal class BiometricVerificationCoroutine(
    private val viewModel: PinVerificationViewModel,
    private val verificationToken: String,
) {

    suspend fun run() {
        viewModel.logInfo("biometric verification success in [PayInPinVerificationViewModel] ")
        // Set before the payout data is awaited, so progress shows for the whole wait.
        viewModel.state.update { it.copy(isLoading = true, isBiometricsAnimationEnabled = true) }
        val payOutData = viewModel.getPayOutFlowUseCase.repository.getDebitAccountState().awaitFirstValue()
        // Without payout data no request is sent, the failure is reported to crash
        // reporting and the loading state is cleared.
        if (payOutData == null) {
            viewModel.logToCrashReporting(
                "biometric verification process stalled on [PayOutPinVerificationViewModel] for payout data null ",
                CrashReportLevel.ERROR,
            )
            viewModel.state.update { it.copy(isLoading = false, isBiometricsAnimationEnabled = false) }
            return
        }

        val destinationIbanCode = payOutData.toAccountData?.accountNumber
        val sourceAccountId = payOutData.fromAccount?.investmentIdentifier
        val amount = payOutData.amount

        // The request needs all three values, so if any one is missing the transfer stops without
        // calling the service.
        if (amount == null || destinationIbanCode == null || sourceAccountId == null) {
            viewModel.logToCrashReporting(
                "biometric verification process stalled on [PayOutPinVerificationViewModel] for any of required data is null ",
                CrashReportLevel.ERROR,
            )
            viewModel.state.update { it.copy(isLoading = false, isBiometricsAnimationEnabled = false) }
            return
        }
        val response = viewModel.payOutMoneyTransferBiometricRequestUseCase.investmentMoneyTransferRepository.payOutWithBiometric(
            PayOutMoneyTransferBiometricRequest(
                amount,
                destinationIbanCode,
                sourceAccountId,
                verificationToken,
            ),
        )

        // true marks the biometric path, while PinVerificationCoroutine passes false for the PIN
        // path.
        viewModel.handleConfirmResponse(true, response)
    }
}
