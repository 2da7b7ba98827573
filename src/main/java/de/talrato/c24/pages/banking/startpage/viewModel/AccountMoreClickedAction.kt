/*
 * Decides which options bottom sheet to show for the account with the given id, then opens it with
 * the account's name, IBAN and account number. The repository lookup runs first. If no account
 * matches, nothing opens and only an info-level crash report is written. The order of the branches
 * picks the sheet type, and every branch except the last records a home tab click before the sheet
 * is opened.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedUserMissing
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick

internal class AccountMoreClickedAction(
    private val viewModel: StartPageViewModel,
    private val accountId: String,
) {
    suspend operator fun invoke() {
        val account = viewModel.bankAccountRepository.findAccountById(accountId)
        if (account != null) {
            // The order of the branches matters. Every external account stops at the second or
            // third branch, so the JointAccount branch only ever sees internal accounts for which
            // isSharedUserMissing returned true.
            val bottomSheetType =
                if (account.isInternal && !isSharedUserMissing(account)) {
                    trackHomeTabClick(viewModel, "optionsSharedAccount")
                    AccountBottomSheetType.SharedAccount
                } else if (!account.isInternal && account.consentAction != null) {
                    trackHomeTabClick(viewModel, "optionsExternalAccount")
                    AccountBottomSheetType.ExternalAccountConsent
                } else if (!account.isInternal && account.consentAction == null) {
                    trackHomeTabClick(viewModel, "optionsExternalAccount")
                    AccountBottomSheetType.ExternalAccount
                } else if (account.isInternal && account.isFrozen) {
                    trackHomeTabClick(viewModel, "optionsJointAccount")
                    AccountBottomSheetType.JointAccount
                } else {
                    // Example: an internal account for which isSharedUserMissing is true and
                    // isFrozen is false lands here. It gets MainAccount and sends no tracking
                    // event.
                    AccountBottomSheetType.MainAccount
                }
            // run makes name, iban and accountNumber refer to the account that was found.
            account.run {
                viewModel.navigationDelegate.navigateToAccountBottomSheet(
                    accountName = name,
                    accountType = bottomSheetType,
                    iban = iban,
                    identifier = accountNumber,
                )
            }
        } else {
            viewModel.logToCrashReporting(
                message = "StartPageViewModel: onAccountMoreClicked but account is null ",
                crashReportLevel = CrashReportLevel.INFO,
            )
        }
    }
}
