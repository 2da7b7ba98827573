/*
 * Opens the options bottom sheet for a pocket. It tracks the tap, loads the pocket, maps the
 * product type and sharing to a bottom-sheet type, and navigates. If the pocket is missing, it
 * logs at info level instead. Tracking runs before the lookup, so the tap is recorded even when no
 * pocket is found.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.launch

fun StartPageViewModel.pocketMoreClicked(pocketId: String) {
    viewModelScope.launch {
        trackHomeTabClick(view = "optionsPocket")
        pocketRepository.showPocket(pocketId)?.let {
            // Shared means the pocket has membership data for the current user and that user is
            // not the owner; an owner, or a pocket with no such data, counts as not shared.
            val isSharedPocket = it.sharedAccountData?.me != null && it.sharedAccountData?.me?.isOwner == false
            val title = it.customDetails.name
            // Branches are checked in order. Example: a Pocket whose current user is a non-owner
            // member maps to PocketShared, PocketInterest and JointPocket map the same way whether
            // shared or not, and any other type falls back to Pocket.
            val accountBottomSheetType = when {
                it.productType == PocketType.Pocket && !isSharedPocket -> AccountBottomSheetType.Pocket
                it.productType == PocketType.Pocket && isSharedPocket -> AccountBottomSheetType.PocketShared
                it.productType == PocketType.PocketInterest -> AccountBottomSheetType.PocketInterest
                it.productType == PocketType.JointPocket -> AccountBottomSheetType.JointPocket
                else -> AccountBottomSheetType.Pocket
            }
            navigationDelegate.navigateToAccountBottomSheet(
                accountName = title,
                accountType = accountBottomSheetType,
                iban = it.iban,
                identifier = it.accountNumber
            )
        } ?: run {
            // Runs when the let block yields null, as happens when showPocket finds no pocket.
            logToCrashReporting(
                message = "StartPageViewModel: onPocketMoreClicked but pocket is null ",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
    }
}
