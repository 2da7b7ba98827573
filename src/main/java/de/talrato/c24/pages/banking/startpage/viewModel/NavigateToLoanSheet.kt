/*
 * Opens the account bottom sheet for a loan after a loan-portal feature check that can end the
 * flow. The loan is read by contract uuid from an observed stream, using only its first emission.
 * A missing loan is logged at info level instead of navigating.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

fun StartPageViewModel.navigateToLoanSheet(loanId: String) {
    viewModelScope.launch {
        // A true result ends the coroutine before any loan lookup; only a false result lets the
        // sheet open.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                appNavigator = navigationDelegate,
                feature = FeatureEnum.LoanPortal,
                true,
                false,
                false,
                false
            )
        ) {
            return@launch
        }
        // first() suspends until the flow emits once and then stops collecting, so later updates
        // to the loan are not seen here.
        val loan = getLoanByContractUuidUseCase.observeLoan(loanId).first()
        if (loan != null) {
            // The identifier is the loanId argument, the contract uuid, not a field read from the
            // loan.
            navigationDelegate.navigateToAccountBottomSheet(
                accountName = loan.name,
                accountType = AccountBottomSheetType.Loan,
                iban = loan.payerIban,
                identifier = loanId
            )
        } else {
            logToCrashReporting(
                message = "StartPageViewModel navigateToAccountBottomSheet, loanEntity is null",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
    }
}
