/*
 * Sends the pay-in transfer request and, when it succeeds, opens the PIN or password verification
 * screen for the returned transaction UUID. The loading flag is raised before the call and cleared
 * in finally, so the Next button's spinner covers the whole request.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.enums.SecretType
import kotlinx.coroutines.flow.update

/**
 * RequestMoneyTransfer handles the "secretType" parsing which defines the next screen upon
 * Next button click.
 *
 * @param viewModel PayInOverviewViewModel whose state is updated and which navigates
 * to the accordant screen
 */
class RequestMoneyTransferCollector(
    private val viewModel: PayInOverviewViewModel,
) {

    suspend fun requestMoneyTransfer() {
        try {
            viewModel.uiState.update { it.copy(loading = true) }
            // A null response, or one whose result is false, ends here with no navigation and no
            // log; only loading is reset.
            viewModel.requestMoneyTransferUseCase()?.apply {
                if (result) {
                    when (secretType) {
                        SecretType.PIN -> {
                            viewModel.investmentOfferingNavigationDelegate
                                .navigateToPayInPinVerificationScreen(
                                    accountTransactionUuid,
                                )
                        }

                        SecretType.TSP -> {
                            viewModel.investmentOfferingNavigationDelegate
                                .navigateToPayInPasswordVerificationScreen(
                                    accountTransactionUuid,
                                )
                        }

                        else -> {
                            // Any other secret type has no matching screen, so it is logged as an
                            // error and the user stays on the overview.
                            viewModel.logToCrashReporting(
                                message = "investment offering money transfer pay-in process " +
                                    "stalled on [InvestmentOfferingPayInOverviewViewModel] as secret type is:$secretType. ",
                                crashReportLevel = CrashReportLevel.ERROR,
                            )
                        }
                    }
                }
            }
        } finally {
            // Runs even when the call throws or the coroutine is cancelled; the exception still
            // propagates because there is no catch.
            viewModel.uiState.update { it.copy(loading = false) }
        }
    }
}
