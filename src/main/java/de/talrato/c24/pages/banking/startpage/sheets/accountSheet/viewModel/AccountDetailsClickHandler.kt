/*
 * Handles the details action of the account bottom sheet, reading the account or pocket that
 * AccountActionsLoader.load stored on the view model. For bank-account sheet types it records a
 * tracking event chosen from the account's properties and navigates to the account screen; for
 * pocket types it delegates to the view model's onPocketClicked. When the needed object was not
 * loaded, it logs an INFO message to crash reporting and does not navigate. The isBankAccount
 * extension decides which branch a sheet type takes.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedUserMissing
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.navigateToAccount
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.AccountBottomSheetType

/**
 * Implements a suspending function of CoroutineScope, so an instance can be handed over as a
 * coroutine block; the scope it receives is not used.
 */
public class AccountDetailsClickHandler(
    private val viewModel: AccountBottomSheetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onDetailsClicked()

    public suspend fun onDetailsClicked() {
        val type = viewModel.args?.type

        if (viewModel.args != null && type != null && type.isBankAccount) {
            val account = viewModel.account
            if (account != null) {
                // Branches are checked top-down and only the first match fires. For example, an
                // internal frozen account whose shared user is present logs the shared-account
                // event; the joint event is reached only when the shared user is missing.
                when {
                    account.bankAccountType === BankAccountType.Security -> {
                        viewModel.trackClick(trackingEvent = "buttonExternalAccount")
                    }

                    account.isInternal && !account.isSharedUserMissing -> {
                        viewModel.trackClick(trackingEvent = "buttonSharedAccountDetails")
                    }

                    account.isInternal && account.isFrozen -> {
                        viewModel.trackClick(trackingEvent = "buttonJointAccountDetails")
                    }

                    else -> {
                        viewModel.trackClick(trackingEvent = "buttonExternalAccount")
                    }
                }

                viewModel.accountDetailNavigationHelper.navigateToAccount(
                    payLoadData = account,
                    isOverviewScreen = true,
                )
            } else {
                // A missing account ends the click here without navigating.
                viewModel.logToCrashReporting(
                        message = "AccountBottomSheetViewModel: onDetailsClicked with null account",
                        crashReportLevel = CrashReportLevel.INFO,
                    )
            }
        } else {
            // Loan and null args fall to the empty else, so the click does nothing.
            when (viewModel.args?.type) {
                AccountBottomSheetType.Pocket,
                AccountBottomSheetType.PocketInterest,
                AccountBottomSheetType.PocketShared,
                AccountBottomSheetType.JointPocket,
                -> {
                    val pocket = viewModel.pocket
                    if (pocket != null) {
                        viewModel.onPocketClicked(pocket = pocket)
                    } else {
                        viewModel.logToCrashReporting(
                                message = "AccountBottomSheetViewModel: onDetailsClicked with null pocket",
                                crashReportLevel = CrashReportLevel.INFO,
                            )
                    }
                }

                else -> {
                }
            }
        }
    }
}

/** The sheet types of bank accounts (not pockets or loans), whose details open the account screen. */
internal val AccountBottomSheetType.isBankAccount: Boolean
    get() = when (this) {
        // These eight types load an account in AccountActionsLoader and navigate to the account
        // screen on a details click.
        AccountBottomSheetType.MainAccount,
        AccountBottomSheetType.SharedAccount,
        AccountBottomSheetType.JointAccount,
        AccountBottomSheetType.ExternalAccount,
        AccountBottomSheetType.ExternalAccountConsent,
        AccountBottomSheetType.AccountInit,
        AccountBottomSheetType.AccountLocked,
        AccountBottomSheetType.AccountLockedUnknownCharacterValue -> true

        // Pocket types and Loan are false: pockets take the pocket branch of the click handler,
        // and Loan takes neither.
        AccountBottomSheetType.Pocket,
        AccountBottomSheetType.PocketShared,
        AccountBottomSheetType.PocketInterest,
        AccountBottomSheetType.JointPocket,
        AccountBottomSheetType.Loan -> false
    }
