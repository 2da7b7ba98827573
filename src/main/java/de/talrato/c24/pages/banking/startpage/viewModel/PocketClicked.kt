/*
 * Opens a pocket's detail screen from the start page after loading the pocket and tracking the
 * click. A pocket still in the Init state is reloaded by its account number and opens only once
 * that fresh copy reports Active. A pocket in any other state opens right away.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.launch

fun StartPageViewModel.pocketClicked(pocketId: String) {
    viewModelScope.launch {
        val pocketEntity = pocketRepository.showPocket(pocketId)
        // A missing pocket is logged at info level and ends the handler before any tracking.
        if (pocketEntity == null) {
            logToCrashReporting(
                message = "StartPageViewModel: onPocketClicked but pocket is null ",
                crashReportLevel = CrashReportLevel.INFO
            )
            return@launch
        }
        logInfo(message = "StartPageViewModel: onPocketClicked with state ${pocketEntity.state}")
        trackHomeTabClick(view = "buttonPocketDetails")
        when (pocketEntity.state) {
            PocketState.Init -> {
                // runCatching swallows any exception from the reload, so a failed refresh leaves
                // the user on the start page with no navigation.
                runCatching {
                    pocketRepository.loadPockets(pocketNumber = pocketEntity.accountNumber)?.let { pocket ->
                        if (pocket.state == PocketState.Active) {
                            // The earlier pocketEntity is passed, not the reloaded pocket; the
                            // reload only decides whether to navigate.
                            navigateToPocketDetail(pocketEntity)
                        }
                    }
                }
            }
            else -> {
                navigateToPocketDetail(pocketEntity)
            }
        }
    }
}
