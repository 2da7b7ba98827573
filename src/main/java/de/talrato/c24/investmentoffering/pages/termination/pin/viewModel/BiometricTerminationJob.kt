/*
 * Cancels the investment account after a successful biometric check. It logs the success and
 * enables the back and close buttons. Next it reads the one-click account and the view model's
 * selected account. When both values it needs are present, it sends the cancel request and passes
 * the response to the view model's shared handler with isBiometric true.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.flow.update

internal class BiometricTerminationJob(
    private val viewModel: TerminationPinViewModel,
    private val investmentId: String
) {

    suspend fun run() {
        AccountScreenUtils.logInfo(viewModel, "biometric verification success in [TerminationPinViewModel] ")

        viewModel.state.update {
            it.copy(
                hasBackButton = true,
                hasCloseButton = true
            )
        }

        val acc = viewModel.oneClickAccountUseCase.execute()
        val accountNumber = viewModel.selectedAccount?.accountNumber
        val accountTan = acc?.investmentData?.investmentIdentifier

        if (accountNumber != null && accountTan != null) {
            // The biometric path sends investmentId as the third argument and null as the fourth,
            // the opposite of the PIN path.
            val success = viewModel.cancelInvestmentAccountUseCase.repository.cancelInvestmentAccount(
                accountNumber,
                accountTan,
                investmentId, null
            )

            TerminationPinViewModel.onCancelResponse(
                viewModel = viewModel,
                isBiometric = true,
                response = success
            )
        } else {

            // If either value is null, no request is sent and the only record is this INFO entry.
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "[TerminationViewModel] biometrics used," +
                        "accountNumber(${viewModel.selectedAccount?.accountNumber}) or" +
                        "investmentId is null.",
                CrashReportLevel.INFO
            )
        }
    }
}
