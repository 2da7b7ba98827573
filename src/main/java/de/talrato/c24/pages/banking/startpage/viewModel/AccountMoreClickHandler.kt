/*
 * Looks up the account behind a start page "more" click, records a home tab click event chosen by
 * the account's kind, then opens its details through the view model's navigation helper; when no
 * account is found, it is only logged at INFO level, with no tracking or navigation.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.navigateToAccount
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick

/**
 * Tracks the click by account kind and opens the account details.
 */
class AccountMoreClickHandler(
    private val accountId: String,
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
    val account = viewModel.bankAccountRepository.findAccountById(accountId = accountId)
    account?.let { payLoadData ->
        when {
            // Branch order matters: a Security account is tagged as external before the internal
            // checks run, and any account that is not internal also falls to the external tag.
            payLoadData.bankAccountType == BankAccountType.Security ->
                viewModel.trackHomeTabClick("buttonExternalAccount")

            payLoadData.isInternal && !payLoadData.isMain ->
                viewModel.trackHomeTabClick("buttonSharedAccountDetails")

            payLoadData.isInternal && payLoadData.isMain ->
                viewModel.trackHomeTabClick("buttonAccountDetails")

            else ->
                viewModel.trackHomeTabClick("buttonExternalAccount")
        }

        // isOverviewScreen is true whenever the current start page state holds at least one
        // account.
        viewModel.accountDetailNavigationHelper.navigateToAccount(
            payLoadData = payLoadData,
            isOverviewScreen = viewModel.startPageState.accountList.isNotEmpty()
        )
    } ?: run {
        viewModel.logToCrashReporting(
            message = "StartPageViewModel: onAccountMoreClicked but account is null ",
            crashReportLevel = CrashReportLevel.INFO
        )
    }
    }
}
