/*
 * Cancels the investment account after PIN entry. It enables only the back button and fetches the
 * one-click account. When both the selected account number and the one-click investment identifier
 * are non-null, it sends the cancel request and forwards the response to the shared handler with
 * isBiometric false.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.flow.update

internal class PinTerminationJob(
    private val viewModel: TerminationPinViewModel,
    private val investmentIdentifier: String,
) {

    suspend fun run() {
        viewModel.state.update {
            it.copy(
                hasBackButton = true
            )
        }

        val acc = viewModel.oneClickAccountUseCase.execute()
        val accountNumber = viewModel.selectedAccount?.accountNumber
        val accountTan = acc?.investmentData?.investmentIdentifier

        if (accountNumber != null && accountTan != null) {

            // On this path the third argument is null and the PIN-path identifier goes fourth, the
            // opposite of the biometric job.
            val success = viewModel.cancelInvestmentAccountUseCase.repository.cancelInvestmentAccount(
                accountNumber,
                accountTan,
                null,
                investmentIdentifier
            )

            TerminationPinViewModel.onCancelResponse(
                viewModel = viewModel,
                isBiometric = false,
                response = success
            )
        } else {
            // If either value is null, no cancel request is sent, and only this INFO crash-report
            // entry records it.
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "[TerminationViewModel] pin entered," +
                        "accountNumber(${viewModel.selectedAccount?.accountNumber}) or" +
                        "investmentIdentifier is null.",
                CrashReportLevel.INFO
            )
        }
    }
}
